package imagepicker

import android.content.Context
import androidx.activity.result.ActivityResultLauncher

/** Starts the in-app picker: its context and the launcher its result comes back through. */
class ImagePickerLauncher(mergeId: Int, val context: () -> Context, val resultLauncher: ActivityResultLauncher<Any>)
