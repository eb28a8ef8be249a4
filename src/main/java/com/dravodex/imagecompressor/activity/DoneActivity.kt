/*
 * Results screen of the converter. onCreate reads the rate flag, wires the buttons, registers two
 * activity-result launchers and then starts the initial load in the lifecycle scope. onStart
 * requests a native ad. sourcePaths, compressedPaths and namePaths are read by the same index, and
 * fileNameAt turns an index into an output name from ResultInfo's name type. complete saves every
 * compressed path under that name off the main thread, shows the outcome and closes the screen.
 */
package com.dravodex.imagecompressor.activity

import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.DeleteOrFinishClickListener
import app.coroutines.DetailsClickListener
import app.coroutines.DoneAdLoadCallback
import app.coroutines.DoneInitialLoad
import app.coroutines.ImagePickResultCallback
import app.coroutines.OpenFolderClickListener
import app.coroutines.PlaceholderAdCallback
import app.coroutines.RateDismissClickListener
import app.coroutines.ResultLauncherCallback
import app.coroutines.UiHelper
import app.coroutines.shareSetup
import app.databinding.ActivityDoneBinding
import app.imagecompress.GallerySaver
import app.imagecompress.ImageFileUtils
import app.imagecompress.UriCopier
import app.result.ResultInfo
import com.dravodex.imagecompressor.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import databinding.CustomDoneLayoutBinding
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import m5.g30

/**
 * The converter's result: the sizes before and after and the amount saved, the compressed images
 * (each opens its details), save to the gallery (Pictures/CS Image Compressor, after the check
 * for same-named files), save to a folder the user picks, share, and the rate card.
 */
class DoneActivity : UiHelper() {
    companion object {
        const val ZERO_VALUE = 0
        const val DEFAULT_INDEX = 0

        /** The output file name of image index (see fileNameAt). */
        @JvmStatic
        fun nameAt(activity: DoneActivity, index: Int) = activity.fileNameAt(index)

        /**
         * Same result as nameAt: both only forward to fileNameAt.
         */
        @JvmStatic
        fun getNameData(activity: DoneActivity, index: Int) = activity.fileNameAt(index)
    }

    lateinit var binding: ActivityDoneBinding
    @JvmField
    val sourcePaths = ArrayList<String>()
    @JvmField
    val compressedPaths = ArrayList<String>()
    @JvmField
    val namePaths = ArrayList<String>()
    var adapter: PathAdapter? = null
    val gallerySaver = GallerySaver(this)
    @JvmField
    val toastHelper = s_2(this)
    @JvmField
    val toastMessage = toastHelper
    @JvmField
    val sourceFile = toastHelper
    @JvmField
    val helper = toastHelper
    val folders = Folders()
    lateinit var openFolderLauncher: ActivityResultLauncher<Intent>
    lateinit var intentSenderLauncher: ActivityResultLauncher<IntentSenderRequest>
    lateinit var rateDB: SharedPreferences
    var nativeAd: g30? = null
    /**
     * One list instance, handed to shareSetup on every share tap.
     */
    private val shareUris = ArrayList<Uri>()
    /**
     * Stamped once, when the activity object is built. Every image on this screen shares the stamp
     * and is told apart only by the index suffix that fileNameAt adds.
     */
    private val generatedName = "IMG_" + SimpleDateFormat("yyyyMMdd_HHmm_ss").format(Date())

    /** The cache folders the shared copies go to. */
    inner class Folders {
        fun dir(name: String): File = UriCopier(this@DoneActivity).getCacheSubdir(name)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        rateDB = getSharedPreferences("db_rate", MODE_PRIVATE)
        // A missing key reads as true, so the card shows until the flag is stored as false.
        binding.rateCard.visibility = if (rateDB.getBoolean("db_rate", true)) View.VISIBLE else View.GONE
        binding.rateNow.setOnClickListener(RateDismissClickListener(this))
        binding.saveGallery.setOnClickListener(DeleteOrFinishClickListener(this))
        binding.saveFolder.setOnClickListener(OpenFolderClickListener(this))
        binding.share.setOnClickListener {
            showProgressDialog(binding.progressTag.progress)
            lifecycleScope.launch { shareSetup(this@DoneActivity, shareUris) }
        }
        // Both launchers are registered in onCreate because the Activity Result API requires
        // registration before the activity starts. The lateinit launchers can be used only after
        // these two lines.
        openFolderLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ImagePickResultCallback(0, this) as ActivityResultCallback<ActivityResult>)
        intentSenderLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ResultLauncherCallback(this, 0) as ActivityResultCallback<ActivityResult>)
        // Runs after both launchers exist, so the initial logic may already use them.
        lifecycleScope.launch { DoneInitialLoad.initialLogic(this@DoneActivity) }
    }

    override fun onStart() {
        super.onStart()
        // onStart runs on every return to the foreground, so each return builds and sends a fresh
        // ad request.
        AdLoader.Builder(this, "NATIVE_AD_UNIT_ID").forNativeAd(DoneAdLoadCallback(this))
            .withAdListener(PlaceholderAdCallback()).build().loadAd(AdRequest.Builder().build())
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * The output file name of image index with the chosen extension: its original name, the
     * generated IMG_ name, or the custom name (numbered when there are several).
     */
    fun fileNameAt(index: Int): String {
        // Type 1 with index 0 gives generatedName plus "_1". Type 2 with custom name "trip" gives
        // "trip_1", "trip_2" and so on when there are several images, and plain "trip" when there
        // is one. Any other type uses namePaths[index], falling back to the generated name when
        // the index lies past the end of that list.
        val base = when (ResultInfo.nameTypeIndex) {
            1 -> "${generatedName}_${index + 1}"
            2 -> if (compressedPaths.size > 1) "${ResultInfo.fileName}_${index + 1}" else ResultInfo.fileName
            else -> namePaths.getOrNull(index) ?: "${generatedName}_${index + 1}"
        }
        // The extension is appended unchanged, so ".jpg" with base "trip_2" gives "trip_2.jpg".
        return base + ResultInfo.extension
    }

    /**
     * Despite its name, returns the output file name, exactly as fileNameAt does.
     */
    fun pathAt(index: Int) = fileNameAt(index)

    /** Saves every compressed image into the gallery, tells the result and closes the screen. */
    fun complete() {
        showProgressDialog(binding.progressTag.progress)
        lifecycleScope.launch {
            // all stops at the first save that returns false, so images after a failed one are not
            // attempted. An empty compressedPaths makes all true, which shows the success message.
            val saved = withContext(Dispatchers.IO) {
                compressedPaths.indices.all { gallerySaver.saveToGallery(fileNameAt(it), compressedPaths[it]) }
            }
            dismissProgressDialog(binding.progressTag.progress)
            toastHelper.j(getString(if (saved) R.string.save_done else R.string.failed_to_save_file))
            // The screen closes whether or not the save succeeded.
            finish()
        }
    }

    /** The same-named gallery files are gone: save. */
    fun goBack() = complete()

    /** The user let the same-named gallery files be deleted: save. */
    fun saveAfterPermission() = complete()

    /** The compressed images, each with its size and resolution; a tap opens its details. */
    inner class PathAdapter(private val paths: ArrayList<String>) : RecyclerView.Adapter<PathAdapter.Holder>() {
        inner class Holder(val binding: CustomDoneLayoutBinding) : RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
            val root = LayoutInflater.from(parent.context).inflate(R.layout.custom_done_layout, parent, false)
            /**
             * The binding is built by hand from views looked up on the inflated card. If the
             * layout's root is not a CardView, the cast throws.
             */
            return Holder(CustomDoneLayoutBinding(root as androidx.cardview.widget.CardView,
                root.findViewById(R.id.bottom_option), root.findViewById(R.id.holderImageView),
                root.findViewById(R.id.pathResolution), root.findViewById(R.id.pathSize)))
        }

        override fun onBindViewHolder(holder: Holder, position: Int) {
            setAlpha(holder.binding.bottomOption)
            // Size and resolution are read from the file on the main thread each time a row is
            // bound.
            holder.binding.pathSize.text = ImageFileUtils.getFileSizeText(paths[position])
            holder.binding.pathResolution.text = ImageFileUtils.getImageDimensions(paths[position])
            loadImage(applicationContext, paths[position], holder.binding.holderImageView)
            // The listener keeps the position from the time of binding, and it is the index into
            // this screen's path lists.
            holder.binding.holderImageView.setOnClickListener(DetailsClickListener(this@DoneActivity, position))
        }

        override fun getItemCount() = paths.size
    }
}
