package screens

import f2.UiState
import flow.StateFlowSource
import modes.RenameMode
import modes.SuffixMode

/** What the percentage and rename dialogs read and write: the quality and the naming of the saved files. */
abstract class ScreenState : UiState() {
    @JvmField
    val percentFlow = StateFlowSource(70)

    @JvmField
    val nameFlow = StateFlowSource("")

    @JvmField
    val modeFlow = StateFlowSource<RenameMode>(SuffixMode.INSTANCE)
}
