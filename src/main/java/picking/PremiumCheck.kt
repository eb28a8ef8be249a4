package picking

import com.dravodex.imagecompressor.ui.pick.PickerFragment
import di.ApplicationComponent
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/** While the user is not premium, the interstitial is kept loaded for the task's screens. */
class PremiumCheck(private val fragment: PickerFragment, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each non-premium emission asks for another load; collecting lasts until the scope ends.
        fragment.premiumDB.isPremium.collect { premium ->
            if (!premium) ApplicationComponent.from(fragment.requireContext()).interstitialLoader.load()
        }
    }
}
