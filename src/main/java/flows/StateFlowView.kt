package flows

import kotlinx.coroutines.flow.StateFlow

/** The code's name for a read-only state flow. */
interface StateFlowView<T> : StateFlow<T>
