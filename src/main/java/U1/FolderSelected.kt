package U1

/** Tells the result screen which folder the selection is being saved into. */
class FolderSelected(val folderPath: String)
