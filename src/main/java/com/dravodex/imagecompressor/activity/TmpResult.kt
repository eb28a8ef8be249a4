package com.dravodex.imagecompressor.activity
class ResultActivity : app.coroutines.UiHelper()
class ResultActivityR : app.coroutines.UiHelper() {
    companion object { const val DEFAULT_INDEX = 0 }
    lateinit var binding: app.databinding.ActivityResultBinding
    @JvmField val images = ArrayList<Any>()
    @JvmField val imageUris = ArrayList<android.net.Uri>()
    @JvmField val helper = androidx.lifecycle.s_2(this)
    fun clearSelectionOrFinish() {}
    fun updateEmptyState() {}
}
