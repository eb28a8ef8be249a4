/*
 * Gathers images from the gallery, camera, file picker or an incoming share, copies each one into
 * app storage and hands the list to ConverterActivity. Each accepted image goes through
 * addPickedUri, which appends a copied path to sourceData and a display name to nameData together,
 * so index i of both lists describes the same image. Background loads show a progress dialog
 * first, and openConverter dismisses it when loading ends. onCreate requests storage or
 * media-image permission depending on the SDK level and loads an interstitial ad. onStart loads a
 * native ad, and onDestroy frees that ad and deletes cached files.
 */
package com.dravodex.imagecompressor.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.ImageActions
import androidx.lifecycle.lifecycleScope
import com.dravodex.imagecompressor.R
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.VideoOptions
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions
import databinding.MainBinding
import java.io.File
import java.util.ArrayList
import kotlinx.coroutines.launch
import picker.registerImagePicker
import state.ImageCache
import state.ResultCache
import app.coroutines.ActionClickListener
import app.coroutines.ActivityResultHandler
import app.coroutines.PlaceholderAdCallback
import ui.AdViewUtils
import app.coroutines.CameraActionClickListener
import app.coroutines.CameraPermissionResultCallback
import app.coroutines.DismissDialogClickListener
import ui.FilePickResultCallback
import app.coroutines.HandleSendImageCoroutine
import app.coroutines.HandleSendMultipleImagesCoroutine
import app.coroutines.ImageResultCallback
import app.coroutines.ImagesPickedResultCallback
import ui.InterstitialLoadCallback
import app.coroutines.MainActionClickListener
import ui.NativeAdLoadedListener
import app.coroutines.OpenAppSettingsClickListener
import app.coroutines.PermissionDialogClickListener
import app.coroutines.PermissionResultCallback
import app.coroutines.ViewClickListener
import app.imagecompress.FileUtils
import app.imagecompress.GallerySaver
import app.imagecompress.IntentFactory
import app.imagecompress.UriCopier

class MainActivity : AdViewUtils() {


    companion object {
        const val ZERO_VALUE = 0

        @JvmStatic
        fun addPickedUri(activity: MainActivity, uri: Uri?) {
            val tempDir = activity.fileHelper.copyUriToCache(uri) ?: return
            val realName = activity.gallerySaver.getDisplayNameWithoutExt(uri)
            activity.sourceData.add(tempDir)
            activity.nameData.add(FileUtils.replaceIfDuplicate(realName, activity.nameData))
        }
    }

    lateinit var binding: MainBinding
    lateinit var cameraPermissionLauncher: ActivityResultLauncher<String>
    lateinit var pickMultiplePhoto: ActivityResultLauncher<Any>
    lateinit var pickLauncher: ActivityResultLauncher<Intent>
    lateinit var permissionsLauncher: ActivityResultLauncher<Array<String>>
    @JvmField
    var hasWriteStorage = false
    @JvmField
    var hasReadStorage = false
    @JvmField
    var hasReadMediaImages = false
    lateinit var imagesPermissionsLauncher: ActivityResultLauncher<Array<String>>
    lateinit var cameraLauncher: ActivityResultLauncher<Intent>
    val appActions = ImageActions(this)
    @JvmField
    val sourceData: ArrayList<String> = ArrayList()
    @JvmField
    val nameData: ArrayList<String> = ArrayList()
    @JvmField
    val selectedImagesCallback = registerImagePicker { list ->
        if (list.isNotEmpty()) {
            binding.progressTag.apply {
                showProgressDialog(progress)
            }
            lifecycleScope.launch {
                ProcessPickedImagesCoroutine(this@MainActivity, list).invoke()
            }
        }
    }
    @JvmField
    val navigator = IntentFactory(this)
    val fileHelper = UriCopier(this)
    val gallerySaver = GallerySaver(this)
    var nativeAd: NativeAd? = null
    @JvmField
    var interstitialAd: InterstitialAd? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // One interstitial load per creation; openConverter shows interstitialAd only when it is
        // non-null at that moment.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(this, "INTERSTITIAL_AD_UNIT_ID", adRequest, InterstitialLoadCallback(this))

        binding.gallery.setOnClickListener(MainActionClickListener(this, 0))
        binding.camera.setOnClickListener(CameraActionClickListener(this, 0))
        binding.file.setOnClickListener(ViewClickListener(this, 1))
        binding.temp.setOnClickListener(ActionClickListener(this, 1))

        // Every launcher is registered here in onCreate, because the Activity Result API requires
        // registration before the activity reaches STARTED; the launch calls below depend on that.
        cameraPermissionLauncher = registerForActivityResult(
            ActivityResultContracts.RequestPermission(), CameraPermissionResultCallback(this) as ActivityResultCallback<Boolean>
        )
        permissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), PermissionResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>
        )
        imagesPermissionsLauncher = registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(), ImageResultCallback(this, 1) as ActivityResultCallback<Map<String, Boolean>>
        )
        pickMultiplePhoto =
            registerForActivityResult(
                c.e_2(),
                ImagesPickedResultCallback(this) as ActivityResultCallback<List<Uri>>
            )
        pickLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            FilePickResultCallback(1, this) as ActivityResultCallback<ActivityResult>
        )
        cameraLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                ActivityResultHandler(this, 1) as ActivityResultCallback<ActivityResult>)
        // SDK_INT above 32 means Android 13 or later, where READ_MEDIA_IMAGES takes the place of
        // the external-storage permissions. A null result means nothing is missing, so no request
        // is launched.
        if (Build.VERSION.SDK_INT > 32) {
            mediaPermissionsNeeded()?.let {
                imagesPermissionsLauncher.launch(it)
            }
        } else {
            storagePermissionsNeeded()?.let {
                permissionsLauncher.launch(it)
            }
        }
        // The flags come from the checks made just above, before any requested permission has been
        // answered, so a share intent is handled here only if the permissions were already held.
        val condition =
            if (Build.VERSION.SDK_INT > 32) hasReadMediaImages else hasReadStorage && hasWriteStorage
        if (condition) {
            if (intent?.action == Intent.ACTION_SEND && intent?.type?.startsWith("image/") == true) {
                lifecycleScope.launch {
                    HandleSendImageCoroutine(intent, this@MainActivity).invoke()
                }
            } else if (intent?.action == Intent.ACTION_SEND_MULTIPLE && intent?.type?.startsWith("image/") == true) {
                intent?.let {
                    binding.progressTag.apply {
                        showProgressDialog(progress)
                    }
                    lifecycleScope.launch {
                        HandleSendMultipleImagesCoroutine(intent!!, this@MainActivity).invoke()
                    }
                }
            }
        }
    }

    fun addPickedUri(uri: Uri?) = addPickedUri(this, uri)

    /**
     * Both completion hooks lead to openConverter, which dismisses the progress dialog.
     */
    fun onImagesLoaded() = openConverter()

    fun onImagesReady() = openConverter()

    /**
     * The progress dialog is dismissed on both branches, so a load that produced no usable images
     * still clears it. It then stays on this screen instead of opening an empty converter.
     */
    fun openConverter() {
        if (sourceData.size == 0) {
            binding.progressTag.apply {
                dismissProgressDialog(progress)
            }
        } else {
            binding.progressTag.apply {
                dismissProgressDialog(progress)
            }
            val intent = Intent(applicationContext, ConverterActivity::class.java)
            intent.putExtra("main_sou_data", sourceData)
            intent.putExtra("main_name_data", nameData)
            // The interstitial is shown before startActivity, and only when one has loaded.
            interstitialAd?.show(this)
            startActivity(intent)
        }
    }

    /**
     * Three choices: cancel closes the dialog, open settings goes through
     * OpenAppSettingsClickListener, and allow goes through PermissionDialogClickListener.
     */
    fun showStoragePermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(resources.getString(R.string.storage_needed))
        builder.setCancelable(true)
        builder.setTitle(resources.getString(R.string.permission_needed))
        builder.setNeutralButton(
            resources.getString(R.string.cancel), DismissDialogClickListener()
        )
        builder.setNegativeButton(
            resources.getString(R.string.open_settings), OpenAppSettingsClickListener(this)
        )
        builder.setPositiveButton(resources.getString(R.string.allow), PermissionDialogClickListener(this))
        builder.create().show()
    }

    /**
     * Write access counts as granted on API 30 and above whatever the check returns. For example,
     * on API 28 with neither permission the result is [WRITE, READ], while on API 31 with read
     * already granted the list is empty and null is returned.
     */
    fun storagePermissionsNeeded(): Array<String>? {
        hasReadStorage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
        hasWriteStorage =
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED || Build.VERSION.SDK_INT > 29
        return arrayListOf<String>().apply {
            if (!hasWriteStorage) add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (!hasReadStorage) add(Manifest.permission.READ_EXTERNAL_STORAGE)
        }.takeIf {
            it.isNotEmpty()
        }?.toTypedArray()
    }

    // Clears cached state and the temporary working directories.
    fun prepareDelete() {
        // Both subdirectories are created first and then removed with everything inside them, and
        // both caches are cleared before the files go.
        lifecycleScope.launch {
            launch {
                ImageCache.current = null
                ResultCache.current = null
                val cacheDirectory = File(fileHelper.context.cacheDir, "cacheDir")
                FileUtils.ensureDirectory(cacheDirectory)
                cacheDirectory.deleteRecursively()
                val filesDirectory = File(fileHelper.context.filesDir, "filesDir")
                FileUtils.ensureDirectory(filesDirectory)
                filesDirectory.deleteRecursively()
            }
        }
    }

    /**
     * Returns a single-entry array when READ_MEDIA_IMAGES is missing, otherwise null, and records
     * the result in hasReadMediaImages for the check in onCreate.
     */
    fun mediaPermissionsNeeded(): Array<String>? {
        hasReadMediaImages = ContextCompat.checkSelfPermission(
            this, Manifest.permission.READ_MEDIA_IMAGES
        ) == PackageManager.PERMISSION_GRANTED
        return arrayListOf<String>().apply {
            if (!hasReadMediaImages) add(Manifest.permission.READ_MEDIA_IMAGES)
        }.takeIf {
            it.isNotEmpty()
        }?.toTypedArray()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.main_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.rateUs -> {
                appActions.openRateUs(this)
            }
            R.id.shareUs -> {
                // After trimIndent the body is a line break followed by the store link built from
                // packageName, so the link appears on its own line after the share message.
                val shareBody = """
               
               https://play.google.com/store/apps/details?id=${packageName}
               """.trimIndent()
                val sharingIntent = Intent(Intent.ACTION_SEND)
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name))
                sharingIntent.putExtra(
                    Intent.EXTRA_TEXT, resources.getString(R.string.share_app_message) + shareBody
                )
                sharingIntent.type = "text/plain"
                startActivity(Intent.createChooser(sharingIntent, resources.getString(R.string.share)))
            }
            R.id.suggestion -> {
                // SENDTO with a mailto: URI limits the chooser to email apps; when none is
                // installed the exception is caught and a toast shows the feedback address
                // instead.
                val emailIntent = Intent(Intent.ACTION_SENDTO)
                emailIntent.data = Uri.parse("mailto:")
                emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
                emailIntent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    resources.getString(R.string.give_suggestion) + " - " + resources.getString(
                        R.string.app_name
                    )
                )
                emailIntent.putExtra(Intent.EXTRA_TEXT, "")
                try {
                    startActivity(emailIntent)
                } catch (e: android.content.ActivityNotFoundException) {
                    appActions.showToast(resources.getString(R.string.give_suggestion) + " -> feedback@mail.example")
                }
            }
        }
        // Handled items still fall through to the superclass, and its result is what gets
        // returned.
        return super.onOptionsItemSelected(item)
    }

    /**
     * A native ad is requested on every start, including returns from ConverterActivity;
     * NativeAdLoadedListener receives the loaded ad.
     */
    override fun onStart() {
        super.onStart()
        val builder = AdLoader.Builder(this, "NATIVE_AD_UNIT_ID")
        builder.forNativeAd(NativeAdLoadedListener(this))

        val videoOptions = VideoOptions.Builder().build()
        val adOptions = NativeAdOptions.Builder().setVideoOptions(videoOptions).build()
        builder.withNativeAdOptions(adOptions)

        val adLoader = builder.withAdListener(PlaceholderAdCallback()).build()

        adLoader.loadAd(AdRequest.Builder().build())
    }

    override fun onDestroy() {
        nativeAd?.destroy()
        // The whole cache directory is deleted here, and prepareDelete then clears the cache
        // holders and the named working directories.
        cacheDir?.deleteRecursively()
        prepareDelete()
        super.onDestroy()
    }

}
