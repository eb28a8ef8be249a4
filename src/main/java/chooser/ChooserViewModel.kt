package chooser

import screens.ScreenState

/** The default settings' quality and naming, as the settings screen opens the dialogs with them. */
open class ChooserViewModel : ScreenState()
