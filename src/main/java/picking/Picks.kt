package picking

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.dravodex.imagecompressor.ui.pick.PickerFragment
import helper.AdsHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads the picked uris into the picked list (resolvePickedFile, off the main thread, with the
 * busy state shown), then hands the list on; nothing picked (a cancel) leaves all as it was.
 */
fun PickerFragment.take(uris: List<Uri>, fromShare: Boolean = false) {
    if (uris.isEmpty()) return
    // Set before launching so the sources are disabled at once.
    scanViewModel.scanState.value = true
    viewLifecycleOwner.lifecycleScope.launch(AdsHelper.coroutineHandler) {
        try {
            withContext(Dispatchers.IO) { uris.forEach { resolvePickedFile(it) } }
        } finally {
            // In finally so the sources come back even when reading a file throws.
            scanViewModel.scanState.value = false
        }
        // The whole picked list is handed on, not only these uris; it runs only after busy has
        // cleared.
        processFiles(pickedItems.value, fromShare)
    }
}
