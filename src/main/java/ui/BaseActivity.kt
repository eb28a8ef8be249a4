package ui

import android.content.Context
import android.view.View
import android.widget.RadioGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.d_2
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.dravodex.imagecompressor.R

/**
 * Base of the v2 screens: the list rows' background alpha and Glide thumbnails; registerLauncher is
 * registerForActivityResult with its arguments swapped (as e.h_2.s).
 */
open class BaseActivity : e.h_2() {
    fun registerLauncher(callback: ActivityResultCallback<*>, contract: ActivityResultContract<*, *>): d_2<*> =
        s(callback, contract)

    fun setAlpha(view: View) {
        view.background?.alpha = 150
    }

    companion object {
        /** The checked format in the group's order jpg, jpeg, png, webp, bmp, gif; jpeg when none. */
        @JvmStatic
        fun getSelectedExtension(radioGroup: RadioGroup): String =
            when (radioGroup.indexOfChild(radioGroup.findViewById(radioGroup.checkedRadioButtonId))) {
                0 -> "jpg"
                2 -> "png"
                3 -> "webp"
                4 -> "bmp"
                5 -> "gif"
                else -> "jpeg"
            }

        /** A null url leaves the view as it is. */
        @JvmStatic
        fun loadImage(context: Context, url: Any?, view: AppCompatImageView) {
            url?.let {
                Glide.with(context).load(it)
                    .placeholder(R.drawable.ic_placeholder)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .circleCrop()
                    .into(view)
            }
        }
    }
}
