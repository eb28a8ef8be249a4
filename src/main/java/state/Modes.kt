package state

/** The pixel resize mode of the settings is the resize screen's one. */
typealias ResizeMode = modes.ResizeMode

/** The naming mode of the settings is the rename dialog's one. */
typealias NameState = modes.RenameMode
