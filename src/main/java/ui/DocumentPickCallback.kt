/*
 * Hands every documents-picker result, whatever its result code, to PickedImagesJob.take on the
 * batch screen after passing it through c.f_2.uris.
 */
package ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.dravodex.imagecompressor.activity.BatchActivity
import com.dravodex.imagecompressor.activity.PickedImagesJob

/** The documents picker's images join the batch. */
class DocumentPickCallback(private val kind: Int, private val activity: BatchActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        PickedImagesJob.take(activity, c.f_2.uris(result))
    }
}
