package ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.CropActivity
import com.dravodex.imagecompressor.cropper.CropImageActivity
import java.io.File

/** Batch: the current image goes to the cropper; the cropped one comes back to MultiplePickCallback; the crop screen's photo goes the same way, back to ContentPickerResultCallback. */
class CropClickListener(private val activity: Activity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // The crop screen's photo returns to ContentPickerResultCallback; the cast below then
        // gives null and returns.
        if (activity is CropActivity) activity.contentPickerLauncher.launch(cropIntent(activity, activity.sourcePath))
        val batch = activity as? BatchActivity ?: return
        // An empty batch has nothing to crop.
        if (batch.selectedPaths.isEmpty()) return
        // Only the first image is cropped; the cropper's answer comes back on
        // pickMultipleLauncher.
        batch.pickMultipleLauncher.launch(cropIntent(batch, batch.selectedPaths[0]))
    }

    companion object {
        /** The cropper (CropImageActivity) for the image at path; it answers with CROP_IMAGE_EXTRA_RESULT. */
        @JvmStatic
        fun cropIntent(activity: Activity, path: String): Intent {
            val bundle = Bundle()
            // The cropper reads a file URI under CROP_IMAGE_EXTRA_SOURCE, nested in the
            // CROP_IMAGE_EXTRA_BUNDLE extra.
            bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", Uri.fromFile(File(path)))
            return Intent(activity, CropImageActivity::class.java)
                .putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle)
        }

        /** The cropped image's file, or null when the cropper was cancelled. */
        @JvmStatic
        fun croppedPath(data: Intent?): String? {
            @Suppress("DEPRECATION")
            return data?.getParcelableExtra<Uri>("CROP_IMAGE_EXTRA_RESULT")?.path
        }
    }
}
