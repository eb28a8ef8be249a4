/*
 * Opens the list item at a fixed position in another app with ACTION_VIEW, turning its path into a
 * FileProvider content uri.
 */
package ui

import android.content.Intent
import android.view.View
import androidx.core.content.FileProvider
import com.dravodex.imagecompressor.activity.ViewActivity
import java.io.File

/** A thumbnail tap shows that image full size in the device's image viewer. */
class ViewItemClickListener(private val activity: ViewActivity, private val position: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val file = File(activity.items[position] as String)
        val uri = FileProvider.getUriForFile(activity, activity.packageName + ".provider", file)
        // Without the read grant, the receiving app could not open the content uri.
        activity.startActivity(
            Intent(Intent.ACTION_VIEW).setDataAndType(uri, "image/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        )
    }
}
