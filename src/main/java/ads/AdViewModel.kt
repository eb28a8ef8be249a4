package ads

import androidx.lifecycle.ViewModel
import datastore.PremiumDatabase
import helpers.InterstitialLoader

/** The picker's ads: none for a premium user; the interstitial is loaded ahead of the task's screens. */
class AdViewModel(@JvmField val premiumDB: PremiumDatabase, @JvmField val loader: InterstitialLoader) : ViewModel() {
    /** Reads the stored premium flag again, so a purchase made since holds for the new task. */
    fun prepare() = premiumDB.refresh()
}
