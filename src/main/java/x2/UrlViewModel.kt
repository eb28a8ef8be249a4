package x2

import chooser.ChooserViewModel

/** The default settings' target size, as the settings screen opens the file-size dialog with it. */
open class UrlViewModel : ChooserViewModel()
