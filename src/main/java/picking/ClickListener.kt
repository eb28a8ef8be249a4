/*
 * Sends each picker click to one action chosen by kind: navigating up, taking a photo, or
 * launching one of the fragment's pickers. The camera path checks the CAMERA permission first.
 * Without it, the fragment's permissionLauncher gets a request-permissions intent, and
 * PickerCallback kind 5 calls launchCamera once every grant is given.
 */
package picking

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.NavHostFragment
import com.dravodex.imagecompressor.ui.pick.PickerFragment
import java.io.File
import task.TaskUtil

/** Picker clicks: 0 back, 1 camera, 2 gallery (the in-app picker), 3 folder, 4 documents. */
class ClickListener(private val fragment: PickerFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> NavHostFragment.findNavController(fragment).navigateUp()
            1 -> if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
                launchCamera(fragment)
            } else {
                // permissionLauncher is given a raw intent, so its result arrives as an
                // ActivityResult whose grant array PickerCallback reads.
                fragment.permissionLauncher.launch(
                    Intent(ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS)
                        .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS,
                            arrayOf(Manifest.permission.CAMERA))
                )
            }
            2 -> fragment.launchImagePicker()
            3 -> fragment.folderLauncher.launch(null)
            4 -> fragment.documentLauncher.launch(arrayOf("image/*"))
            else -> throw IllegalArgumentException("Unknown click $kind")
        }
    }

    companion object {
        /** The camera takes a photo into a new file of the picker's cache, kept as pendingUri. */
        fun launchCamera(fragment: PickerFragment) {
            // A new folder named by the nanosecond clock keeps each photo apart from earlier ones
            // under the picked directory.
            val dir = File(TaskUtil.pickedDir(fragment.requireContext()), System.nanoTime().toString())
            dir.mkdirs()
            val uri = fragment.taskUtil.uriFrom(File(dir, "IMG_" + helper.FileHelper.timestamp() + ".jpg"))
            // Stored before launching, so PickerCallback kind 1 can read the uri when the camera
            // reports success.
            fragment.pendingUri = uri
            fragment.cameraLauncher.launch(uri)
        }
    }
}
