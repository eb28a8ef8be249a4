package f2

import androidx.lifecycle.ViewModel
import flow.StateFlowSource

/** What the file-size dialog reads and writes: the target size in KB. */
abstract class UiState : ViewModel() {
    /**
     * The size starts at 500 KB until the dialog writes a value.
     */
    @JvmField
    val stateFlow = StateFlowSource(500)
}
