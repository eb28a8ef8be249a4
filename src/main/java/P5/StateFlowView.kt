package P5

import kotlinx.coroutines.flow.StateFlow

/** The code's other name for a read-only state flow. */
interface StateFlowView<T> : StateFlow<T>

/** A read-only view of a state flow under that name. */
class StateFlowViewOf<T>(flow: StateFlow<T>) : StateFlowView<T>, StateFlow<T> by flow
