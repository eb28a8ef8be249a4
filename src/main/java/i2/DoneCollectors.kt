package i2

import android.text.format.Formatter
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.ui.common.done.DoneFragment
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import di.ApplicationComponent
import f2.AdViewModel
import k2.DoneViewModel
import k2.TaskResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import N1.ConfigurationBinding

/** With no result to show (the task is gone), the Done screen goes home. */
class NavigationCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<TaskResult?>,
    completion: Continuation<*>?,
    private val fragment: DoneFragment,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { if (it == null) DoneClickListener.goHome(fragment) }
    }
}

/** Shows the result: how many images, their sizes before and after, what was saved, and the saved and skipped lists. */
class ResultCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<TaskResult?>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { result ->
            if (result == null) return@collect
            val root = binding.doneRoot
            val context = root.context
            val saved = result.sizeBefore - result.sizeAfter
            val percent = if (result.sizeBefore > 0) saved * 100 / result.sizeBefore else 0
            root.findViewById<AppCompatTextView>(R.id.done_summary)!!.text = context.getString(
                R.string.done_summary, result.done.size, Formatter.formatShortFileSize(context, result.sizeBefore),
                Formatter.formatShortFileSize(context, result.sizeAfter), Formatter.formatShortFileSize(context, saved), percent,
            )
            root.findViewById<AppCompatTextView>(R.id.done_list)!!.text = result.done.joinToString("\n")
            root.findViewById<AppCompatTextView>(R.id.skipped_title)!!.text =
                context.getString(R.string.skipped_count, result.skipped.size)
            root.findViewById<AppCompatTextView>(R.id.skipped_list)!!.text = result.skipped.joinToString("\n")
        }
    }
}

/** Each banner request of the Done screen: none for premium users, else a banner that shows the slot until its load fails. */
class AdLoadCollector(
    private val owner: LifecycleOwner,
    private val flow: SharedFlow<Int>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
    private val fragment: DoneFragment,
    private val viewModel: DoneViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect {
            val context = fragment.requireContext()
            if (ApplicationComponent.from(context).premiumDatabase.adsDisabled.value) {
                binding.adContainer.visibility = View.GONE
                return@collect
            }
            val banner = AdView(context)
            banner.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX")
            banner.setAdSize(AdSize.BANNER)
            banner.setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(error: LoadAdError) {
                    binding.adContainer.visibility = View.GONE
                }
            })
            binding.adFrame.removeAllViews()
            binding.adFrame.addView(banner)
            binding.adContainer.visibility = View.VISIBLE
            banner.loadAd(AdRequest.Builder().build())
        }
    }
}

/** The native-ad slot: shown with an ad, hidden for premium users and when the load got no fill. */
class AdStateCollector(
    private val owner: LifecycleOwner,
    private val flow: StateFlow<Int>,
    completion: Continuation<*>?,
    private val binding: ConfigurationBinding,
    private val fragment: DoneFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect { state ->
            val adViewModel = fragment.adViewModel
            val show = state == AdViewModel.AD_LOADED && !adViewModel.adsRepository.adsDisabled.value
            binding.nativeAdView.C.visibility = if (show) View.VISIBLE else View.GONE
            if (show) adViewModel.adShown = true
        }
    }
}
