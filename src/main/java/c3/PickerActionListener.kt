/*
 * Starts the camera from the picker. Without the camera permission it only requests it, and the
 * user must tap again once it is granted. With the permission, the photo goes to a new cache file
 * shared through the app's FileProvider.
 */
package c3

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.dravodex.imagecompressor.activity.ResizerActivity
import java.io.File

/** The picker's camera button: a photo into a new cache file, once the camera permission is granted. */
class PickerActionListener(private val activity: ResizerActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            activity.permissionLauncher.launch(Manifest.permission.CAMERA)
            return
        }
        // mkdirs creates cache/camera on first use and does nothing afterwards; the millisecond
        // timestamp gives each shot its own file name.
        val dir = File(activity.cacheDir, "camera").apply { mkdirs() }
        // The authority is the package name plus .provider, which must match the provider declared
        // for FileProvider.
        activity.cameraLauncher.launch(
            FileProvider.getUriForFile(activity, activity.packageName + ".provider", File(dir, "IMG_${System.currentTimeMillis()}.jpg"))
        )
    }
}
