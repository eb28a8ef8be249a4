/*
 * Compresses every image in the activity's current selection and then opens DoneActivity with the
 * results. It snapshots the selection lists, empties them, and refills them only with images whose
 * output is a valid image. Those lists, the pending output paths and the ResultInfo fields are the
 * state it shares with the activity and the next screen. When firstLaunch is false it sizes each
 * image to a target in parallel jobs; otherwise it compresses one image at a time at a chosen
 * level.
 */
package app.coroutines

import android.content.Intent
import app.compressor.ImageCompressor
import app.imagecompress.CompressUtils
import app.imagecompress.ImageFileUtils
import app.imagecompress.TempFiles
import app.result.ResultInfo
import com.dravodex.imagecompressor.activity.ConverterActivity
import com.dravodex.imagecompressor.activity.DoneActivity
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext

/**
 * Runs one compression pass over the activity's current selection and opens DoneActivity with the
 * results; on any exception the selection is given back and the progress dialog taken down.
 */
class CompressTaskJob(private val activity: ConverterActivity, c: kotlin.coroutines.Continuation<*>? = null) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * Lets the job run as a suspend lambda over a scope; the scope is ignored and the work happens
     * in the no-argument invoke.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) { invoke() }

    /**
     * The copies taken here are the only record of the previous selection, and the catch block
     * restores from them.
     */
    suspend operator fun invoke() = withContext(Dispatchers.IO) {
        val copyNames = ArrayList<String>()
        val copyPaths = ArrayList<String>()
        try {
            copyNames.addAll(activity.selectedNames)
            copyPaths.addAll(activity.selectedPaths)
            // The row list shows these lists: it holds its layout until they are refilled.
            withContext(Dispatchers.Main) { activity.binding.content.recyclerView.suppressLayout(true) }
            // The selection is emptied so that only images that compress successfully are added
            // back; output files from the previous pass are deleted before their list is reset.
            activity.selectedNames.clear()
            activity.selectedPaths.clear()
            activity.pendingPaths.forEach { File(it).deleteRecursively() }
            activity.pendingPaths.clear()
            var size = 0L
            var destinationSize = 0L
            // Any extension other than png or webp falls back to the JPEG constant.
            val format = when (UiHelper.getSelectedExtension(activity.binding.tagMiddle.radioGroupFormat)) { "png" -> k2.FORMAT_PNG; "webp" -> k2.FORMAT_WEBP; else -> k2.FORMAT_JPEG }
            if (!activity.firstLaunch) {
                // The jobs run in parallel; results are appended under one lock so the lists stay aligned
                val resultLock = Any()
                // Each source path gets its own async job; awaitAll waits for all of them and
                // rethrows the first failure, which reaches the catch block.
                listOf(*copyNames.toTypedArray()).mapIndexed { index, path ->
                    async {
                        // The target comes from SpecificSizeIntCoroutine and is raised to at least
                        // 60: 40 becomes 60, while 75 stays 75.
                        val destinationPath = activity.permissionHelper.compressToSize(
                            path,
                            withContext(Dispatchers.IO) { SpecificSizeIntCoroutine(activity, null).invoke(this, null) as Int }
                                .let { if (it < 60) 60 else it }, format
                        )

                        // A null or invalid output drops the image from the selection. Entries are
                        // appended in completion order, not input order, but they share one index
                        // across the three lists.
                        if (destinationPath != null && ImageFileUtils.isValidImage(destinationPath)) {
                            synchronized(resultLock) {
                                activity.pendingPaths.add(destinationPath)
                                activity.selectedNames.add(path)
                                // The name is taken by the original index in copyPaths, so it
                                // stays with its source even when the order changes.
                                activity.selectedPaths.add(CompressUtils.getOrGenerateName(copyPaths, index))
                                // size sums output lengths and destinationSize sums source
                                // lengths; they are reported later as the compressed and original
                                // sizes.
                                size += File(destinationPath).length()
                                destinationSize += File(path).length()
                            }
                        }
                    }
                }.awaitAll()
            } else
                copyNames.forEachIndexed { index, path ->
                    val destinationFilePath = TempFiles.createTempFile(activity.baseDir, "Destination").absolutePath
                    // This branch is sequential, so the level is read once per image and no lock
                    // is needed.
                    val convertInt = withContext(Dispatchers.IO) { CompressIntCoroutine(activity, null).invoke(this, null) as Int }
                    when {
                        // A level of 0 copies the file unchanged.
                        convertInt == 0 -> ImageFileUtils.copyFile(path, destinationFilePath)
                        // For levels 1 to 9, RIGHT is 100 minus the level, so 5 gives 95.
                        convertInt < 10 ->
                            ImageCompressor.Builder()
                                .apply {
                                    RIGHT = 100 - convertInt
                                    OUTPUT_PATH = destinationFilePath
                                }
                                .compress(File(path), format)

                        // For levels of 10 or more, RIGHT is 110 minus the level, so 30 gives 80.
                        convertInt >= 10 ->
                            ImageCompressor.Builder()
                                .apply {
                                    RIGHT = 110 - convertInt
                                    OUTPUT_PATH = destinationFilePath
                                }
                                .compress(File(path), format)
                    }

                    // The same validity rule applies here as in the parallel branch.
                    if (ImageFileUtils.isValidImage(destinationFilePath)) {
                        activity.pendingPaths.add(destinationFilePath)
                        activity.selectedNames.add(path)
                        activity.selectedPaths.add(CompressUtils.getOrGenerateName(copyPaths, index))
                        size += File(destinationFilePath).length()
                        destinationSize += File(path).length()
                    }
                }

            activity.binding.apply {
                val selectedExtension =
                    UiHelper.getSelectedExtension(tagMiddle.radioGroupFormat)
                ResultInfo.fileName = activity.getEditedName()
                ResultInfo.extension = ".$selectedExtension"
                // Stores the position of the checked button within the group, not its view id.
                ResultInfo.nameTypeIndex = tagMiddle.groupNameType.indexOfChild(
                    tagMiddle.groupNameType.findViewById(
                        tagMiddle.groupNameType.checkedRadioButtonId
                    )
                )
                ResultInfo.compressedSize = size
                ResultInfo.originalSize = destinationSize
                ResultInfo.format = selectedExtension
            }

            // The three lists are passed as extras, and a given index refers to the same image in
            // each.
            val nextActivity = Intent(activity.applicationContext, DoneActivity::class.java)
            nextActivity.putExtra("done_sou_data", activity.selectedNames)
            nextActivity.putExtra("done_comp_data", activity.pendingPaths)
            nextActivity.putExtra("done_name_data", activity.selectedPaths)

            // Dismissing the dialog, lifting the layout suppression and refreshing the adapter all
            // happen before the next screen starts.
            withContext(Dispatchers.Main) {
                activity.binding.apply {
                    activity.dismissProgressDialog(progressTag.progress)
                    content.recyclerView.suppressLayout(false)
                    activity.imageAdapter.notifyDataSetChanged()
                    activity.startActivity(nextActivity)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            // Catching Exception also catches coroutine cancellation, so a cancelled pass is
            // recorded here as well.
            FirebaseCrashlytics.getInstance().recordException(e)
            // A failed or cancelled pass gives the selection back and takes the progress down.
            withContext(NonCancellable + Dispatchers.Main) {
                // Any partial results added before the failure are discarded.
                activity.selectedNames.apply { clear(); addAll(copyNames) }
                activity.selectedPaths.apply { clear(); addAll(copyPaths) }
                activity.dismissProgressDialog(activity.binding.progressTag.progress)
                activity.binding.content.recyclerView.suppressLayout(false)
                activity.imageAdapter.notifyDataSetChanged()
            }
        }
    }
}
