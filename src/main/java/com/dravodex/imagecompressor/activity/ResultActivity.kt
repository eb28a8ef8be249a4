/*
 * Lists the images saved in one directory as a three-column grid, showing only files of the chosen
 * format, and lets the user select, delete, share or copy them to a picked folder, or open the
 * saved location. loadImages builds the list on the IO dispatcher, then on Main swaps it into
 * imagePaths and clears the selection, and refreshUi updates the empty view, progress and title.
 * imagePaths, selectedPaths and selectedUris are shared by the menu actions, the adapter and the
 * listener objects handed this activity. Back and home clear a non-empty selection first and
 * finish only when nothing is selected.
 */
package com.dravodex.imagecompressor.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.coroutines.ItemClickHandler
import app.coroutines.ResultCheckClickListener
import app.coroutines.ResultLauncherHandler
import app.coroutines.ResultRadioListener
import app.coroutines.UiHelper
import app.imagecompress.GallerySaver
import app.imagecompress.IntentFactory
import app.imagecompress.NewestFirstComparator
import com.dravodex.imagecompressor.R
import databinding.ActivityResultBinding
import databinding.ItemResultBinding
import config.ImageFormat
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.ArrayList
import java.util.Arrays
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scanner.MediaRemover
import listener.ProgressListener

class ResultActivity : UiHelper() {
    lateinit var binding: ActivityResultBinding
    /**
     * The adapter holds this same list object, so it is cleared and refilled in place and never
     * reassigned; holds absolute paths, newest first.
     */
    val imagePaths = ArrayList<String>()
    /**
     * Kept alongside selectedUris: every place in this class that clears one clears the other.
     */
    @JvmField val selectedPaths = ArrayList<String>()
    @JvmField val selectedUris = ArrayList<Uri>()
    @JvmField val fileHelper = s_2(this)
    val savedLocationHelper = IntentFactory(this)
    val shareHelper = GallerySaver(this)
    var adapter: PathAdapter? = null
    /**
     * Stays null until the first loadImages run has resolved it, and is passed as is to
     * openSavedLocation.
     */
    var savedDirectory: File? = null
    /**
     * Registered in onCreate; touching it before that throws UninitializedPropertyAccessException.
     */
    lateinit var saveListToStorage: ActivityResultLauncher<Intent>


    companion object {
        // Passed to every ItemClickHandler built in onBindViewHolder.
        const val INITIAL_INDEX = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        // Gets imagePaths itself rather than a copy, so notifyDataSetChanged shows whatever the
        // list holds at that moment.
        adapter = PathAdapter(imagePaths)
        binding.recyclerView.adapter = adapter
        binding.radioGroupFormat.setOnCheckedChangeListener(ResultRadioListener(this))
        loadImages()
        // registerForActivityResult must run before the activity is started, which calling it in
        // onCreate ensures.
        saveListToStorage = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultLauncherHandler(this))
        val adView = AdView(this)
        adView.adUnitId = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX"
        binding.adContainer.addView(adView)
        val adRequest = AdRequest.Builder().build()
        val displayMetrics = DisplayMetrics()
        val display = windowManager.defaultDisplay
        display.getMetrics(displayMetrics)
        val density = displayMetrics.density
        // In onCreate the container has normally not been measured yet, so this is usually 0.
        val adWidthPixels = binding.adContainer.width.toFloat()
        // Fall back to the screen width while the container has not been laid out yet
        val adWidth = if (adWidthPixels != 0f) adWidthPixels else displayMetrics.widthPixels.toFloat()
        // The adaptive size takes dp: for example 1080 px at density 2.75 gives 392.7, truncated
        // by toInt to 392.
        val adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, (adWidth / density).toInt())
        adView.setAdSize(adSize)
        adView.loadAd(adRequest)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The up button follows the same rule as back.
            android.R.id.home -> clearSelectionOrFinish()
            R.id.select_all -> {
                // With no images, no coroutine is started.
                if (imagePaths.isNotEmpty()) {
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            // The uris are made here; the lists the grid reads change on Main.
                            val uris = imagePaths.map { path -> fileHelper.c(File(path)) }
                            withContext(Dispatchers.Main) {
                                selectedPaths.clear()
                                selectedUris.clear()
                                selectedUris.addAll(uris)
                                selectedPaths.addAll(imagePaths)
                                // Rebinds every row so each checkbox shows the new selection.
                                adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            R.id.delete -> {
                if (selectedPaths.isNotEmpty()) {
                    try {
                        // Shown before the coroutine starts; refreshUi hides it on Main once
                        // deletion is done.
                        showProgressDialog(binding.progressTag.progress as ConstraintLayout)
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                for (path in selectedPaths) {
                                    // The Boolean result is ignored, so a file that fails to
                                    // delete still leaves the grid below.
                                    File(path).deleteRecursively()
                                    try {
                                        // A failure for one file is only printed, and the loop
                                        // moves on to the next path.
                                        MediaRemover(fileHelper.target, path, ProgressListener())
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                                withContext(Dispatchers.Main) {
                                    // This runs after every selected file has been processed and
                                    // before the selection is cleared, on Main like the grid's reads.
                                    imagePaths.removeAll(selectedPaths.toList())
                                    // The selection is still non-empty here, so this clears it
                                    // instead of finishing the activity.
                                    clearSelectionOrFinish()
                                    refreshUi()
                                    fileHelper.j(getString(R.string.delete_successfully))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().recordException(e)
                    }
                } else {
                    fileHelper.j(getString(R.string.no_image_select))
                }
            }

            R.id.share -> {
                // Unlike delete and save, there is no empty-selection check before this call.
                fileHelper.i(selectedUris)
            }

            R.id.save -> {
                if (selectedPaths.isNotEmpty()) {
                    // Asks the user to pick a directory; the result goes to the
                    // ResultLauncherHandler registered in onCreate.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE)
                    intent.flags = (Intent.FLAG_GRANT_READ_URI_PERMISSION or
                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION)
                    saveListToStorage.launch(intent)
                } else {
                    fileHelper.j(getString(R.string.no_image_select))
                }
            }

            R.id.saved_location -> {
                savedLocationHelper.openSavedLocation(savedDirectory, null)
            }

        }
        // Every branch falls through, so the returned value always comes from the base class.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Any earlier selection is dropped on Main along with the old list, since it referred to that
     * list.
     */
    fun loadImages() {
        showProgressDialog(binding.progressTag.progress as ConstraintLayout)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // The new list is gathered here and takes the old one's place on Main, where the
                // grid reads it.
                val found = ArrayList<String>()
                savedDirectory = loadImageDir()
                val extension = getSelectedExtension(binding.radioGroupFormat)
                // Sets the selected format as shared state on ImageFormat, alongside the filtering
                // below.
                ImageFormat.selectedType = extension
                savedDirectory?.let { dir ->
                    if (dir.exists() && !dir.isFile) {
                        val files = dir.listFiles()
                        if (!files.isNullOrEmpty()) {
                            // Sorting comes before the filter, so the paths kept stay newest
                            // first.
                            Arrays.sort(files, NewestFirstComparator())
                            // Keep only the files saved in the selected format
                            for (file in files) {
                                // The match is case-sensitive: with extension jpg, "/d/a.jpg" is
                                // kept, while "/d/a.JPG" and "/d/a.jpeg" are not.
                                if (file.absolutePath.endsWith(".${extension}")) {
                                    found.add(file.absolutePath)
                                }
                            }
                        }
                    }
                }
                withContext(Dispatchers.Main) {
                    imagePaths.clear()
                    selectedPaths.clear()
                    selectedUris.clear()
                    imagePaths.addAll(found)
                    adapter?.notifyDataSetChanged()
                    refreshUi()
                }
            }
        }
    }

    inner class PathAdapter(@JvmField var data: ArrayList<String>) :
        RecyclerView.Adapter<PathAdapter.ImageViewHolder>() {

        override fun getItemCount(): Int {
            return data.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
            val binding = ItemResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ImageViewHolder(binding)
        }

        override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
            setAlpha(holder.custom.pathTitle)
            // Parsing a plain path as a Uri gives its last segment, so "/d/img1.jpg" shows as
            // "img1.jpg".
            holder.custom.pathTitle.text = Uri.parse(data[position]).lastPathSegment
            loadImage(applicationContext, data[position], holder.custom.holderImageView)
            // New listeners are built on every bind and keep the position as it was at bind time.
            holder.custom.holderImageView.setOnClickListener(
                ItemClickHandler(
                    position, INITIAL_INDEX,
                    this@ResultActivity, this
                )
            )
            holder.custom.selectCheckBox.setOnClickListener(
                ResultCheckClickListener(
                    this@ResultActivity, this, position, holder
                )
            )
            // Gets the row's path, its checkbox and the two shared selection lists that the menu
            // actions also clear and refill.
            s_2.a(
                data[position],
                holder.custom.selectCheckBox,
                true,
                fileHelper.c(File(data[position])),
                selectedPaths,
                selectedUris
            )
        }

        inner class ImageViewHolder(@JvmField val custom: ItemResultBinding) :
            RecyclerView.ViewHolder(custom.root)
    }

    /**
     * Two roles in one method: with a selection it only clears it and redraws the grid, and with
     * none it closes the activity.
     */
    fun clearSelectionOrFinish() {
        if (selectedPaths.isNotEmpty()) {
            selectedUris.clear()
            selectedPaths.clear()
            adapter?.notifyDataSetChanged()
        } else {
            finish()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // System back goes the same way as the up button.
        clearSelectionOrFinish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.multiple_menu, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    private fun refreshUi() {
        val isEmpty = imagePaths.size == 0
        // INVISIBLE keeps the grid's layout space, while the empty view is taken out with GONE.
        binding.recyclerView.visibility = if (isEmpty) View.INVISIBLE else View.VISIBLE
        binding.emptyView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        // Loading and deleting both show the progress view, and both hide it through this call.
        dismissProgressDialog(binding.progressTag.progress as ConstraintLayout)
        if (supportActionBar != null) {
            // The title is the count followed by the files string, for example "12 " plus that
            // text.
            supportActionBar?.setTitle(
                imagePaths.size.toString() + " " + resources.getString(
                    R.string.files
                )
            )
        }
    }
}
