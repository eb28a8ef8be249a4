package home

import android.view.View
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.ui.home.HomeFragment
import flow.StateFlowView
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect

/** Follows the premium flag: a banner for other users, no ad slot for premium ones. */
class CollectFlow(
    private val owner: LifecycleOwner,
    private val premium: StateFlowView<*>,
    completion: Continuation<*>?,
    private val fragment: HomeFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        premium.collect { isPremium ->
            if (isPremium == true) {
                fragment.binding?.adContainer?.visibility = View.GONE
            } else {
                HomeFragment.loadBannerAd(fragment)
            }
        }
    }
}
