/*
 * Installs, and later undoes, the thread-local values of the ThreadContextElements in a coroutine
 * context. updateThreadContext counts those elements by folding the context, or reuses a count or
 * element the caller passes in. It then returns the marker, the single element's old value, or a
 * ThreadState holding each element with its old value. That result must go back to
 * restoreThreadContext with the same context, which picks the path by the result's type.
 */
package app.threadcontext

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.ThreadContextElement
import symbols.Symbol

// Marks a context that holds no ThreadContextElement.
@JvmField
val NO_THREAD_ELEMENTS = Symbol(2, "NO_THREAD_ELEMENTS")

// Counts the thread context elements; a single element is returned itself instead of a count.
private object CountThreadElements : Lambda<Any?>(2), Function2<Any?, CoroutineContext.Element, Any?> {
    override fun invoke(countOrElement: Any?, element: CoroutineContext.Element): Any? {
        if (element is ThreadContextElement<*>) {
            // A non-Int here means one element was already seen, so it counts as 1. With three
            // elements the fold yields 0, then the element, then 2, then 3.
            val count = countOrElement as? Int ?: 1
            return if (count == 0) element else count + 1
        }
        return countOrElement
    }
}

private object FindThreadElement : Lambda<ThreadContextElement<*>?>(2), Function2<ThreadContextElement<*>?, CoroutineContext.Element, ThreadContextElement<*>?> {
    override fun invoke(found: ThreadContextElement<*>?, element: CoroutineContext.Element): ThreadContextElement<*>? {
        // Fast path: an element was already found.
        if (found != null) return found
        return element as? ThreadContextElement<*>
    }
}

// Updates every thread context element and stores its old value and itself in the state.
private object UpdateThreadState : Lambda<ThreadState>(2), Function2<ThreadState, CoroutineContext.Element, ThreadState> {
    override fun invoke(state: ThreadState, element: CoroutineContext.Element): ThreadState {
        if (element is ThreadContextElement<*>) {
            @Suppress("UNCHECKED_CAST")
            val threadElement = element as ThreadContextElement<Any?>
            // Both arrays are written at the same index before it advances, so each old value
            // stays paired with its element for the restore.
            state.values[state.index] = threadElement.updateThreadContext(state.context)
            state.elements[state.index++] = threadElement
        }
        return state
    }
}

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState is ThreadState) {
        // Restore in reverse order of the update.
        var i = oldState.elements.size - 1
        while (i >= 0) {
            oldState.elements[i]!!.restoreThreadContext(context, oldState.values[i])
            i--
        }
    } else {
        // A lone element was returned as itself, so it is found again as the first
        // ThreadContextElement in the context.
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, FindThreadElement) as ThreadContextElement<Any?>
        element.restoreThreadContext(context, oldState)
    }
}

@Suppress("UNCHECKED_CAST")
fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    // A non-null countOrElement skips the counting fold. A context with no thread elements folds
    // to 0.
    val state = countOrElement ?: context.fold(0, CountThreadElements)!!
    return when {
        state === 0 -> NO_THREAD_ELEMENTS
        state is Int -> context.fold(ThreadState(context, state), UpdateThreadState)
        else -> (state as ThreadContextElement<Any?>).updateThreadContext(context)
    }
}
