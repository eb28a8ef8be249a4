/*
 * Adds up the byte sizes of the selected files on the IO dispatcher, then shows the formatted sum
 * with the localized total label on the main thread.
 */
package app.coroutines

import app.imagecompress.formatByteCount
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.activity.ConverterActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

suspend fun fileSizeCoroutine(mainActivity: ConverterActivity) {

    withContext(Dispatchers.IO){
        var size = 0L
        mainActivity.getSelectedNames().forEach {
            // Null, empty or missing paths add nothing, so an empty selection shows the formatted
            // value of 0 bytes.
            val file = if (it.isNullOrEmpty()) false else File(it).exists()
            if (file){
                var length = File(it).length()
                size += length
            }
        }

        val formatted = formatByteCount(size)

        withContext(Dispatchers.Main){
            mainActivity.binding.sizeInfo.totalText.text = "$formatted ${mainActivity.resources.getString(R.string.total)}"
        }

    }
}
