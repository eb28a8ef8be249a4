/*
 * Shows one image before and after compression. onCreate inflates the binding and wires the close
 * button and the two pictures to their listeners, each handed this activity. It then starts
 * loadDetails in the lifecycle scope. The two paths sit in @JvmField fields that Java code can
 * reach directly, and also behind Kotlin properties that read and write the same fields.
 */
package com.dravodex.imagecompressor.activity

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.coroutines.CloseActivityClickListener
import app.coroutines.OpenFullScreenAltClickListener
import app.coroutines.OpenFullScreenClickListener
import app.coroutines.UiHelper
import app.coroutines.loadDetails
import app.databinding.ActivityDetailsBinding
import kotlinx.coroutines.launch

/**
 * One compressed image before and after (extras sou_path, com_path, name_path): the sizes,
 * resolutions and pictures; each picture opens full screen.
 */
class DetailsActivity : UiHelper() {
    companion object {
        const val ZERO_VALUE = 0
    }

    lateinit var binding: ActivityDetailsBinding
    @JvmField
    var sourceImagePath: String? = null
    @JvmField
    var resultImagePath: String? = null
    /**
     * sourcePath and compressPath have no storage of their own: each gets and sets sourceImagePath
     * or resultImagePath, so the Kotlin and Java names can never disagree.
     */
    var sourcePath: String?
        get() = sourceImagePath
        set(value) { sourceImagePath = value }
    var compressPath: String?
        get() = resultImagePath
        set(value) { resultImagePath = value }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.close.setOnClickListener(CloseActivityClickListener(this))
        binding.sourceImg.setOnClickListener(OpenFullScreenClickListener(this))
        binding.compressImg.setOnClickListener(OpenFullScreenAltClickListener(this))
        // The load starts only after the listeners are wired. Because it runs in lifecycleScope,
        // it is cancelled if the activity is destroyed first.
        lifecycleScope.launch { loadDetails(this@DetailsActivity) }
    }
}
