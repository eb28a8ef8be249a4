package provider

import android.content.Context
import androidx.fragment.app.Fragment

/** The fragment's context, asked for when the picker starts; the first argument is the build's class-merge selector. */
class ContextProvider(mergeId: Int, private val fragment: Fragment) : () -> Context {
    /**
     * requireContext throws when the fragment is not attached at the time it is asked.
     */
    override fun invoke(): Context = fragment.requireContext()
}
