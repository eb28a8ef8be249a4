package app.coroutines

import android.content.Intent
import android.net.Uri
import com.dravodex.imagecompressor.activity.ConverterActivity
import com.dravodex.imagecompressor.activity.DoneActivity
import com.dravodex.imagecompressor.activity.MainActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The jobs the v1 callbacks start by class (new X(..., null) in the decompiled Java): each runs
// the suspend function of its name.

/** The converter's file-manager pick: imports the picked uris (addPickedImages). */
class PickedImagesCoroutine(private val data: Intent, private val activity: ConverterActivity, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = addPickedImages(data, activity)
}

/** The main screen's system pick: imports the picked uris and opens the converter. */
class MainPickedImagesCoroutine(private val data: Intent, private val activity: MainActivity, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * Runs the converter job directly within this job rather than starting a separate one.
     */
    override suspend fun invoke(scope: CoroutineScope) = MultipleConverterCoroutine(data, activity)()
}

/** The converter's start: reads the picked images from the intent (loadLogic). */
class LoadLogicCoroutine(private val activity: ConverterActivity, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadLogic(activity)
}

/** The converter's total size (fileSizeCoroutine). */
class FileSizeCoroutine(private val activity: ConverterActivity, c: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fileSizeCoroutine(activity)
}

/** Done's save into the folder the user picked (saveDone). */
class DoneSaveCoroutine(private val activity: DoneActivity, private val uri: Uri, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveDone(activity, uri)
}

/** Done's delete of the gallery entries the user confirmed (doneErrorCoroutine). */
class DoneErrorCoroutine(private val activity: DoneActivity, private val uris: List<Uri?>, c: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    /**
     * The uris go into a new ArrayList, so the callee gets its own mutable list and later changes
     * to the caller's list do not reach it.
     */
    override suspend fun invoke(scope: CoroutineScope) = doneErrorCoroutine(activity, ArrayList(uris))
}

/** UiHelper.loadImage, for the v1 jobs that call it by its simple name. */
fun loadImage(context: android.content.Context, url: Any?, view: androidx.appcompat.widget.AppCompatImageView) =
    UiHelper.loadImage(context, url, view)

/** The done screen's compressed images as uris (SourceListCoroutine, on IO). */
suspend fun sourceListCoroutine(activity: DoneActivity): ArrayList<Uri> = withContext(Dispatchers.IO) {
    // The cast is unchecked under erasure, so a wrong element type fails only where an element is
    // read.
    @Suppress("UNCHECKED_CAST")
    (SourceListCoroutine(activity, null).invoke(this, null) as ArrayList<Uri>)
}

/** The done screen's output names (NameListCoroutine, on IO). */
suspend fun nameListCoroutine(activity: DoneActivity): ArrayList<String> = withContext(Dispatchers.IO) {
    // As above, a wrong element type surfaces only when a name is read.
    @Suppress("UNCHECKED_CAST")
    (NameListCoroutine(activity, null).invoke(this, null) as ArrayList<String>)
}

/** The system's delete request for the gallery files the user confirmed (DeletePhotosCoroutine, on Main). */
suspend fun deletePhotosCoroutine(activity: DoneActivity, uris: ArrayList<Uri?>?) = withContext(Dispatchers.Main) {
    // Null entries are dropped and a null list becomes empty, so [a, null, b] passes [a, b] and
    // null passes an empty list.
    DeletePhotosCoroutine(activity, uris?.filterNotNull() ?: emptyList(), null).invoke(this, null)
}

/** UiHelper.populateNativeAdView, for the ad listeners that call it by its simple name. */
fun populateNativeAdView(nativeAd: m5.g30, adView: com.google.android.gms.ads.nativead.NativeAdView) =
    UiHelper.populateNativeAdView(nativeAd, adView)
