package P5

import kotlinx.coroutines.flow.StateFlow

/** The code's names for a read-only state flow. */
interface X_2<T> : StateFlow<T>

interface Q_2<T> : StateFlow<T>

interface FlowView<T> : StateFlow<T>

/** A read-only view of a state flow (asStateFlow). */
class x_2<T>(flow: StateFlow<T>) : StateFlow<T> by flow
