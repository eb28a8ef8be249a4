/*
 * Collects the premium state flow for the premium screen. A value of exactly true shows a message
 * and navigates up; every other value is ignored.
 */
package premium

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.NavHostFragment
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.ui.premium.PremiumFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect

/** Follows the premium state: once the user is premium, says so and closes the screen. */
class PremiumStateCollector(
    private val owner: LifecycleOwner,
    private val premium: StateFlow<*>,
    completion: Continuation<*>?,
    private val fragment: PremiumFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        premium.collect { isPremium ->
            if (isPremium == true) {
                fragment.getBassUtil().showMessage(R.string.premium_active)
                NavHostFragment.findNavController(fragment).navigateUp()
            }
        }
    }
}
