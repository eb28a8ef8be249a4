/*
 * Called when the camera returns: reads the uri CameraContract recorded at launch and, only if the
 * photo was taken, hands it to photoLoader as a one-item list.
 */
package c3

import androidx.activity.result.ActivityResultCallback
import c.CameraContract
import com.dravodex.imagecompressor.activity.ResizerActivity

/** A photo taken goes where the picked ones go. */
class CameraResultCallback(private val activity: ResizerActivity) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(taken: Boolean?) {
        // The cast needs cameraLauncher to be registered with a CameraContract; lastUri stays null
        // until the first launch.
        val uri = (activity.cameraLauncher.contract as CameraContract).lastUri
        if (taken == true && uri != null) activity.photoLoader.deliver(listOf(uri))
    }
}
