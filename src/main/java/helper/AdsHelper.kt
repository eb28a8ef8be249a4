package helper

import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import kotlin.coroutines.CoroutineContext

/** The picker's app-wide helpers (helpers.AdsHelper under the name the picker reads). */
object AdsHelper {
    /** The app-wide coroutine exception handler: a failed job is logged, not thrown. */
    val coroutineHandler: CoroutineContext = helpers.AdsHelper.ioContext

    fun logError(e: Exception) = helpers.AdsHelper.logError(e)

    /** A photo-picker uri (content://media/picker/.../media/ID) as the MediaStore image uri of the same ID. */
    fun toMediaUri(uri: Uri): Uri =
        ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentUris.parseId(uri))
}
