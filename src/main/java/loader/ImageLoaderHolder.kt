/*
 * One shared ImageLoader puts each picker thumbnail into its view with Glide, scaled and cropped
 * to fill it.
 */
package loader

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide

/** The picker's thumbnail loader. */
object ImageLoaderHolder {
    @JvmField
    val imageLoader = ImageLoader()

    class ImageLoader {
        fun load(view: ImageView, uri: Uri) {
            Glide.with(view).load(uri).centerCrop().into(view)
        }
    }
}
