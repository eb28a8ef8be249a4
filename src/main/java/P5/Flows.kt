package P5

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.buffer

/** The code's name for a read-only state flow. */
interface X_2<T> : StateFlow<T>

/** The code's name for a read-only shared flow of one-shot events. */
interface Q_2<T> : SharedFlow<T>

/** The code's name for a cold flow handed to a collector. */
interface c_2<T> : Flow<T>

/** The code's name for a state flow whose owner sets the value. */
interface M_2<T> : MutableStateFlow<T>

/** A state flow whose owner sets the value, seen by the code as X_2 and M_2. */
class MutableX_2<T> private constructor(private val state: MutableStateFlow<T>) :
    X_2<T>, M_2<T>, MutableStateFlow<T> by state {
    constructor(initial: T) : this(MutableStateFlow(initial))
}

/** An event flow whose owner emits, seen by the code as Q_2. */
class MutableQ_2<T> private constructor(private val events: MutableSharedFlow<T>) :
    Q_2<T>, MutableSharedFlow<T> by events {
    constructor() : this(MutableSharedFlow(extraBufferCapacity = 16))
}

/** Flow operators under the code's names: b = asStateFlow, c = buffer with default arguments. */
object e_2 {
    @JvmStatic
    fun <T> b(flow: StateFlow<T>): X_2<T> = object : X_2<T>, StateFlow<T> by flow {}

    @JvmStatic
    fun <T> c(flow: Flow<T>, capacity: Int, mask: Int): c_2<T> {
        val buffered = flow.buffer()
        return object : c_2<T>, Flow<T> by buffered {}
    }
}

/** The code's name for MutableStateFlow(value). */
object a0_2 {
    @JvmStatic
    fun <T> a(value: T): M_2<T> = MutableX_2(value)
}
