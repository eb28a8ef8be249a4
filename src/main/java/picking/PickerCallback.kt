/*
 * Turns each source's activity result into a call to the fragment's take, with kind deciding how
 * the result is read. List results are cast and count as empty when the cast fails. The camera
 * reports a Boolean, and the photo is the uri launchCamera stored. A folder's tree uri is expanded
 * to its image children, and a granted permission result opens the camera.
 */
package picking

import android.content.pm.PackageManager
import android.net.Uri
import android.provider.DocumentsContract
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.dravodex.imagecompressor.ui.pick.PickerFragment

/**
 * The sources' results: 0 documents, 2 photo picker and 4 gallery give uris; 1 the camera's photo
 * (pendingUri); 3 a folder, whose images are taken; 5 the camera permission, whose grant opens the camera.
 */
class PickerCallback(private val fragment: PickerFragment, private val kind: Int) : ActivityResultCallback<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0, 2, 4 -> fragment.take((result as? List<Uri>).orEmpty())
            1 -> if (result == true) fragment.take(listOfNotNull(fragment.pendingUri))
            3 -> (result as? Uri)?.let { fragment.take(folderImages(it)) }
            5 -> {
                // Any result other than an ActivityResult makes this cast throw a
                // ClassCastException.
                val data = (result as ActivityResult).data
                val grants = data?.getIntArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS)
                // An empty grant array counts as refused, even though all is true on an empty
                // array; only a non-empty, fully granted array opens the camera.
                if (grants != null && grants.isNotEmpty() && grants.all { it == PackageManager.PERMISSION_GRANTED }) {
                    ClickListener.launchCamera(fragment)
                }
            }
        }
    }

    /** The images directly in the chosen folder. */
    private fun folderImages(tree: Uri): List<Uri> {
        val children = DocumentsContract.buildChildDocumentsUriUsingTree(tree, DocumentsContract.getTreeDocumentId(tree))
        val columns = arrayOf(DocumentsContract.Document.COLUMN_DOCUMENT_ID, DocumentsContract.Document.COLUMN_MIME_TYPE)
        val images = ArrayList<Uri>()
        fragment.requireContext().contentResolver.query(children, columns, null, null, null)?.use {
            while (it.moveToNext()) {
                // Index 1 is the MIME type and index 0 the document id, in the order of columns.
                // Folders and non-image files are skipped, and subfolders are not entered.
                if (it.getString(1)?.startsWith("image/") == true) {
                    images.add(DocumentsContract.buildDocumentUriUsingTree(tree, it.getString(0)))
                }
            }
        }
        return images
    }
}
