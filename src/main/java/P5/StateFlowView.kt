package P5

import kotlinx.coroutines.flow.StateFlow

/** The code's other name for a read-only state flow. */
interface StateFlowView<T> : StateFlow<T>
