package picking

import androidx.lifecycle.ViewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.flow.MutableStateFlow

/** The picker's activity-wide state: whether picked files are being read, and whether auto-pick has run. */
class ScanViewModel : ViewModel() {
    val scanState = MutableStateFlow(false)
    /**
     * Atomic, so the auto-pick flag can be checked and set in one step.
     */
    val autoStarted = AtomicBoolean(false)
}
