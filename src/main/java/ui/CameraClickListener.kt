package ui

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dravodex.imagecompressor.activity.BatchActivity
import java.io.File

/**
 * The picker's camera button: with the camera permission, a photo into a new cache file (kept in
 * pendingUris for TakePhotoCallback); without it, the permission is asked first.
 */
class CameraClickListener(private val activity: BatchActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Without the permission only the request runs; the user taps again once it is granted.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissionLauncher.launch(
                ActivityResultContracts.RequestPermission().createIntent(activity, Manifest.permission.CAMERA)
            )
            return
        }
        // mkdirs does nothing once the folder exists.
        val dir = File(activity.cacheDir, "camera").apply { mkdirs() }
        // Timestamped names keep earlier shots; the authority must match the provider declared as
        // packageName plus ".provider".
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(dir, "IMG_${System.currentTimeMillis()}.jpg"))
        // Remembered before launching so the result callback can find the file.
        activity.pendingUris.add(uri)
        activity.takePhotoLauncher.launch(uri)
    }
}
