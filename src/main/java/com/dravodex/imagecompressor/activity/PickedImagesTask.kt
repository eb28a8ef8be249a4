package com.dravodex.imagecompressor.activity

import android.net.Uri
import android.widget.Toast
import com.bumptech.glide.Glide
import com.dravodex.imagecompressor.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ImageItem
import utils.ImageInfoUtils
import java.io.File

/**
 * Loads the first picked photo (an in-app picker item or a uri) into the crop screen, behind the
 * progress overlay: its copy, name, size and resolution, then the photo replaces the picker.
 */
class PickedImagesTask(
    private val activity: CropActivity,
    private val list: ArrayList<*>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first element is used; an empty list throws IndexOutOfBoundsException.
        val first = list[0]
        val uri = if (first is ImageItem) first.uri else first as Uri
        activity.showOverlay()
        val loaded = withContext(Dispatchers.IO) { CropActivity.resolveSource(activity, uri) }
        // The overlay is hidden before the result is checked, so it never stays up after a
        // failure.
        activity.hideOverlay()
        if (!loaded) {
            Toast.makeText(activity, R.string.failed_to_load, Toast.LENGTH_SHORT).show()
            return
        }
        // The screen state is reset only after a successful load; a failed load keeps the previous
        // state.
        activity.firstLoad = false
        activity.lastOutput = ""
        val binding = activity.binding
        Glide.with(activity).load(File(activity.sourcePath)).into(binding.photoHolder)
        binding.originalSize.text = ImageInfoUtils.getFileSize(activity.sourcePath)
        binding.originalResolution.text = ImageInfoUtils.getImageResolution(activity.sourcePath)
        binding.compressedPhoto.text = activity.buildOutputName()
        activity.showMainContent()
    }
}
