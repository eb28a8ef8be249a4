package ui

import android.content.Context
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatImageView
import app.coroutines.UiHelper

/**
 * Base of the v2 screens, on the code's UiHelper (row alpha, Glide thumbnails, formats);
 * registerLauncher is registerForActivityResult with its arguments swapped (as e.h_2.s).
 */
open class BaseActivity : app.coroutines.UiHelper() {
    /**
     * Takes callback before contract, the reverse of registerForActivityResult's order.
     */
    fun registerLauncher(callback: ActivityResultCallback<*>, contract: ActivityResultContract<*, *>): ActivityResultLauncher<*> =
        s(callback, contract)

    /**
     * Static forwards so Java callers reach UiHelper's helpers through this class.
     */
    companion object {
        @JvmStatic
        fun getSelectedExtension(radioGroup: RadioGroup): String = UiHelper.getSelectedExtension(radioGroup)

        @JvmStatic
        fun loadImage(context: Context, url: Any?, view: AppCompatImageView) = UiHelper.loadImage(context, url, view)
    }
}
