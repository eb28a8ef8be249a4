/*
 * Fills the details screen for a source image and its compressed copy. On the IO dispatcher it
 * reads both paths and a file name from the intent, stores each path present on the activity and
 * gets size and dimension text from ImageFileUtils. Then, on the main dispatcher, it sets the
 * texts and loads both images.
 */
package app.coroutines

import app.imagecompress.ImageFileUtils
import com.dravodex.imagecompressor.activity.DetailsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadDetails(activity: DetailsActivity) {
  withContext(Dispatchers.IO) {
    var sourceSize: String? = ""
    var compressSize: String? = ""
    var sourceDimensions: String? = ""
    var compressDimensions: String? = ""
    val sourcePath = activity.intent.getStringExtra("sou_path")

    if (sourcePath != null) {
      activity.sourcePath = sourcePath
      sourceSize = ImageFileUtils.getFileSizeText(sourcePath)
      sourceDimensions = ImageFileUtils.getImageDimensions(sourcePath)
    }
    val compressPath = activity.intent.getStringExtra("com_path")
    if (compressPath != null) {
      activity.compressPath = compressPath
      compressSize = ImageFileUtils.getFileSizeText(compressPath)
      compressDimensions = ImageFileUtils.getImageDimensions(compressPath)
    }
    val fileName = activity.intent.getStringExtra("name_path")

    withContext(Dispatchers.Main) {
      activity.binding.sourceSize.text = sourceSize
      activity.binding.sourceDimensions.text = sourceDimensions
      activity.binding.compressSize.text = compressSize
      activity.binding.compressDimensions.text = compressDimensions
      activity.binding.fileName.text = fileName
      // Uses the activity's path fields, which keep any earlier value when an extra is missing.
      loadImage(activity.applicationContext, activity.sourcePath, activity.binding.sourceImg)
      loadImage(activity.applicationContext, activity.compressPath, activity.binding.compressImg)
    }
  }
}
