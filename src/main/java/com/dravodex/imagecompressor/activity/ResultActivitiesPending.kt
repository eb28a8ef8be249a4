package com.dravodex.imagecompressor.activity

import android.net.Uri
import androidx.lifecycle.s_2
import app.coroutines.UiHelper
import model.ImageItem

// The smallest form of the saved-results screen for Android 11 and above (issue 11) that the v1
// listeners reach, until its own file (ResultActivityR.kt) joins the build; this file goes then.

/** The saved results (Android 11 and above): the members the shared v1 callbacks touch. */
class ResultActivityR : UiHelper() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    lateinit var binding: app.databinding.ActivityResultBinding
    @JvmField
    val images = ArrayList<ImageItem>()
    @JvmField
    val imageUris = ArrayList<Uri>()
    @JvmField
    val helper = s_2(this)

    fun clearSelectionOrFinish() = finish()

    fun updateEmptyState() {}
}
