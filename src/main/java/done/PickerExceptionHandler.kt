package done

import com.dravodex.imagecompressor.ui.pick.PickerFragment
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** A failed hand-on of the picked files is logged and the picker's busy state ends. */
class PickerExceptionHandler(key: CoroutineContext.Key<*>, private val fragment: PickerFragment, mergeId: Int) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // An Error or other non-Exception throwable is wrapped, because logError takes an
        // Exception.
        helpers.AdsHelper.logError(exception as? Exception ?: RuntimeException(exception))
        // The busy state ends even when the hand-on failed.
        fragment.scanViewModel.scanState.value = false
    }
}
