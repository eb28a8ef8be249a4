package flow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A read-only state flow, as the code names it. */
interface StateFlowView<T> : StateFlow<T>

/** A StateFlowView whose owner sets the value. */
class StateFlowSource<T> private constructor(private val state: MutableStateFlow<T>) :
    StateFlowView<T>, P5.X_2<T>, P5.Q_2<T>, P5.FlowView<T>, flows.StateFlowView<T>, StateFlow<T> by state {
    /**
     * Only this constructor is public, so the MutableStateFlow is never handed out.
     */
    constructor(initial: T) : this(MutableStateFlow(initial))

    fun set(value: T) {
        // A value equal to the current one is dropped, so collectors see no emission.
        state.value = value
    }

    /** set, under MutableStateFlow's name. */
    fun setValue(value: T) = set(value)
}
