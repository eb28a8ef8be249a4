@file:JvmName("ImagePickerRegistration")
package picker

import androidx.activity.ComponentActivity
import model.ImageItem

/** Registers the in-app picker for this activity (ImagePicker.register); call while constructing. */
fun ComponentActivity.registerImagePicker(callback: (ArrayList<ImageItem>) -> Unit): ImagePicker =
    ImagePicker.register(this, callback)
