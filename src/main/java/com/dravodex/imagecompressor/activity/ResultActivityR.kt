/*
 * Shows the compressed images in a three-column grid where the user can select some or all of
 * them, then save, share or delete the selection, or open the output folder. loadImages queries
 * the images off the main thread into images. The selection is kept as two parallel lists,
 * imageNames and imageUris, which the adapter reads while binding and which the select listeners
 * and menu actions change. Changes to these lists are made on the main thread and followed by an
 * adapter refresh. Folder saving and system delete prompts go through the two launchers registered
 * in onCreate, whose results reach the callback objects passed to them.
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
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.s_2
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import c.k_2
import com.dravodex.imagecompressor.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.coroutines.ResultDeletePhotosCoroutine
import app.coroutines.ResultItemClickListener
import app.coroutines.ResultItemSelectListener
import app.coroutines.ResultLauncherCallback
import app.coroutines.ResultRadioListenerR
import common.SaveResultCallback
import app.coroutines.UiHelper
import databinding.ActivityResultBinding
import databinding.ItemResultBinding
import config.ImageFormat
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.Image
import app.imagecompress.FileUtils
import app.imagecompress.GallerySaver
import app.imagecompress.IntentFactory

class ResultActivityR : UiHelper() {

    lateinit var binding: ActivityResultBinding
    /**
     * Null until onCreate creates it, which happens after loadImages has been started, so every
     * use goes through a safe call.
     */
    var adapter: ResultAdapter? = null
    @JvmField val helper = s_2(this)

    val mediaRepository = GallerySaver(this)
    val folderOpener = IntentFactory(this)
    /**
     * Launched only by the save action with a folder-picker intent; the chosen result is handled
     * by SaveResultCallback.
     */
    lateinit var save: ActivityResultLauncher<Intent>
    lateinit var intentSenderLauncher: ActivityResultLauncher<e.IntentSenderRequest>

    /**
     * Every image shown in the grid; the adapter holds this same list object, so clearing and
     * refilling it here changes what the grid shows after a notify.
     */
    @JvmField val images = arrayListOf<Image>()
    /**
     * imageNames and imageUris together hold the selection and are filled in the same order, so
     * entry i of each describes the same image.
     */
    @JvmField val imageNames = arrayListOf<String>()
    @JvmField val imageUris = arrayListOf<Uri>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding = ActivityResultBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both launchers are registered in onCreate because activity result registration has to
        // happen before the activity is started.
        intentSenderLauncher = registerForActivityResult(k_2(), ResultLauncherCallback(this, 1))
        save = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
            SaveResultCallback(1, this)
        )

        // Banner Add
        val adView = AdView(this)
        adView.adUnitId = "ca-app-pub-0000000000000000/0000000000"
        binding.adContainer.addView(adView)
        val adRequest = AdRequest.Builder().build()

        // Calculate AdMob banner size based on the adContainer view's width dynamically.
        val display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val density = outMetrics.density
        // Before the first layout pass the container reports a width of 0, so the screen width in
        // pixels is used instead.
        var adWidthPixels = binding.adContainer.width.toFloat()
        if (adWidthPixels == 0f) {
            adWidthPixels = outMetrics.widthPixels.toFloat()
        }
        // Converts pixels to dp; for example, 1080 px at density 2.75 gives 392.7, which truncates
        // to 392.
        val adWidth = (adWidthPixels / density).toInt()
        val adSize = e4.f.a(this, adWidth)
        // Request the ad
        adView.setAdSize(adSize)
        adView.loadAd(adRequest)


        // Returns at once; the grid is filled later, when the coroutine posts the queried images.
        loadImages()

        binding.recyclerView.layoutManager = GridLayoutManager(applicationContext, 3)
        adapter = ResultAdapter(images)
        binding.recyclerView.adapter = adapter


        binding.radioGroupFormat.setOnCheckedChangeListener(
            ResultRadioListenerR(this)
        )

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Up behaves like back: it clears a selection first and leaves only when nothing
                // is selected.
                clearSelectionOrFinish()
            }

            R.id.select_all -> {
                // With no images, select all does nothing.
                if (images.isNotEmpty()) {
                    lifecycleScope.launch {
                        // The lists are cleared and refilled on Main, where the grid reads them,
                        // and the adapter is notified after both are fully rebuilt.
                        withContext(Dispatchers.Main) {
                            imageNames.clear()
                            imageUris.clear()
                            for (imageItem in images) {
                                imageUris.add(imageItem.uri)
                                imageNames.add(imageItem.name)
                            }
                            adapter?.notifyDataSetChanged()
                        }
                    }
                }
            }

            R.id.save -> {
                // Saving needs at least one selected image; the folder picker is asked for read
                // and persistable permission so access to the chosen folder can be kept.
                if (imageNames.isNotEmpty()) {
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT_TREE).apply {
                        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
                    }

                    save.launch(intent)
                } else {
                    val emptySelection = resources.getString(R.string.no_image_select)
                    helper.j(emptySelection)
                }
            }

            R.id.share -> {
                // Shares the current selection as it stands, which may be empty.
                helper.i(imageUris)
            }

            R.id.delete -> {
                if (imageNames.isNotEmpty()) {
                    // The success path dismisses this dialog through updateEmptyState.
                    val progress = binding.progressTag.progress
                    showProgressDialog(progress)
                    lifecycleScope.launch {
                        withContext(Dispatchers.IO) {
                            val deletedUris = ArrayList<Uri>()
                            val failedUris = ArrayList<Uri>()

                            // Each selected uri is deleted on its own, so one refusal does not
                            // stop the rest; only SecurityException is caught, and any other
                            // exception ends the coroutine.
                            for (uri in imageUris) {
                                try {
                                    // Attempt to delete the image
                                    contentResolver.delete(uri,
                                        null,
                                        null)
                                    // A uri counts as deleted once the call returns without
                                    // throwing, whatever row count it returns.
                                    deletedUris.add(uri)
                                } catch (e: SecurityException) {
                                    // Collect failed URIs
                                    failedUris.add(uri)
                                }
                            }
                            // On Main, where the grid reads the lists
                            withContext(Dispatchers.Main) {
                            // Remove deleted images from list
                            FileUtils.removeSharedItems(images,deletedUris)

                            // Remove successfully deleted images from the list
                            imageUris.removeAll(deletedUris)
                            }

                            // If any deletion was refused, the refused uris go to deleteFailed and
                            // the selection is kept; otherwise the selection is cleared.
                            if (failedUris.isNotEmpty()) {
                                // Handle the images that couldn't be deleted
                                deleteFailed(failedUris)
                            } else {
                                // All images deleted successfully, clear selection
                                withContext(Dispatchers.Main) {
                                    clearSelectionOrFinishAfterDelete()
                                }
                            }

                        }
                    }
                } else {
                    val emptySelection = resources.getString(R.string.no_image_select)
                    helper.j(emptySelection)
                }
            }

            R.id.saved_location -> {
                // Opens the "CS Image Compressor" folder under picturesDir, passing null as the
                // second argument.
                folderOpener.open(
                    File(
                        picturesDir,
                        "CS Image Compressor"
                    ),
                    null
                )
            }
        }
        // Every branch falls through to here, so the result is always the one returned by super.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Shared final step of loading and deleting: it hides the grid when there are no images and
     * also closes the progress dialog opened by either one.
     */
    fun updateEmptyState() {
        if (images.isEmpty()) {
            binding.recyclerView.visibility = View.INVISIBLE
            binding.emptyView.visibility = View.VISIBLE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.emptyView.visibility = View.GONE
        }
        val progress = binding.progressTag.progress
        dismissProgressDialog(progress)
    }


    fun loadImages() {
        val progress = binding.progressTag.progress
        showProgressDialog(progress)
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Stores the extension chosen in the radio group in ImageFormat.selectedType
                // before the query runs.
                ImageFormat.selectedType =  getSelectedExtension(binding.radioGroupFormat)

                val loaded = mediaRepository.queryImages()
                withContext(Dispatchers.Main) {
                    // Reloading drops any previous selection, since names and uris must match the
                    // freshly queried images; the lists change on Main, where the grid reads them.
                    images.clear()
                    imageNames.clear()
                    imageUris.clear()
                    // A null query result leaves the grid empty.
                    if (loaded != null) {
                        images.addAll(loaded)
                    }
                    adapter?.notifyDataSetChanged()
                    updateEmptyState()
                }
            }
        }
    }

    /**
     * Back works in two steps: the first press clears a selection, and a press with nothing
     * selected finishes the activity. Only imageNames is checked to decide whether anything is
     * selected.
     */
    fun clearSelectionOrFinish() {
        if (imageNames.isNotEmpty()) {
            imageUris.clear()
            imageNames.clear()
            adapter?.notifyDataSetChanged()
        } else {
            finish()
        }
    }

    /**
     * Runs only after every selected image was deleted: it clears the selection, updates the empty
     * view, then shows the success message.
     */
    private fun clearSelectionOrFinishAfterDelete() {
        clearSelectionOrFinish()
        updateEmptyState()
        val deleteSuccess = resources.getString(R.string.delete_successfully)
        helper.j(deleteSuccess)
    }

    /**
     * Handles the images that couldn't be deleted because of a SecurityException.
     */
    private suspend fun deleteFailed(failedUris: ArrayList<Uri>) {
        withContext(Dispatchers.IO) {
            // The system asks the user to delete them; its answer reaches ResultLauncherCallback.
            withContext(Dispatchers.Main) {
                // Builds ResultDeletePhotosCoroutine with the activity and the refused uris, then
                // runs its invokeSuspend directly on the main thread with Unit.
                ResultDeletePhotosCoroutine(this@ResultActivityR, failedUris, null).invokeSuspend(Unit)
            }
        }
    }


    override fun onBackPressed() {
        // Back does not go straight to super; it follows the same two-step rule as Up.
        clearSelectionOrFinish()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.multiple_menu, menu)
        // Returning true lets the inflated menu be shown.
        return true
    }

    inner class ResultAdapter(@JvmField val items: ArrayList<Image>) :
        RecyclerView.Adapter<ResultAdapter.ResultViewHolder>() {

        override fun getItemCount(): Int {
            // Counts every image, not only the selected ones.
            return items.size
        }

        inner class ResultViewHolder(@JvmField var binding: ItemResultBinding) :
            RecyclerView.ViewHolder(binding.root)

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ResultAdapter.ResultViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            val view = ItemResultBinding.inflate(layoutInflater, parent, false)
            return ResultViewHolder(view)
        }

        override fun onBindViewHolder(
            holder: ResultAdapter.ResultViewHolder,
            position: Int
        ) {

            setAlpha(holder.binding.pathTitle)
            val displayName = items[position].name
            holder.binding.pathTitle.text = displayName

            loadImage(
                applicationContext,
                items[position].uri,
                holder.binding.holderImageView
            )

            // New listeners are made at each bind with the current position, which replaces those
            // left on a recycled holder.
            holder.binding.holderImageView.setOnClickListener(
                ResultItemClickListener(this@ResultActivityR, this, position)
            )

            holder.binding.selectCheckBox.setOnClickListener(
                ResultItemSelectListener(this@ResultActivityR, this, position, holder)
            )

            // Check if item is already checked for updating view if any view recycles
            s_2.a(
                items[position].name,
                holder.binding.selectCheckBox,
                true,
                items[position].uri,
                imageNames,
                imageUris
            )
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
