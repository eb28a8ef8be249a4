package com.dravodex.imagecompressor.imagepicker.ui.imagepicker

import android.content.ContentUris
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore
import android.view.View
import android.widget.Button
import app.coroutines.MainActionClickListener
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravodex.imagecompressor.R
import com.dravodex.imagecompressor.imagePicker.widget.SnackBarView
import com.google.android.gms.internal.measurement.v1_2
import config.ImagePickerConfig
import helpers.AdsHelper
import imagepicker.ImageAdapter
import listener.SelectionListener
import model.ImageItem
import viewmodel.ImagePickerViewModel

/**
 * The in-app multi-picker: lists the device's images (MediaStore) in a grid, lets the user pick up
 * to the config's limit and returns the picks, in pick order, as the extra "ImagePickerImages".
 * Back returns nothing.
 */
class ImagePickerActivity : app.base.BaseActivity(), SelectionListener {
    companion object {
        const val ZERO_VALUE = 0
    }

    /** The picks so far, which done (MainActionClickListener) returns. */
    @JvmField
    val viewModel = ImagePickerViewModel()
    lateinit var config: ImagePickerConfig
    private lateinit var adapter: ImageAdapter
    private lateinit var doneButton: Button
    private lateinit var snackBar: SnackBarView

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.imagepicker_activity)
        // Takes the intent's config, else the last launched one in v1_2.b, else no limit
        // (Int.MAX_VALUE).
        config = intent.getParcelableExtra("ImagePickerConfig") ?: v1_2.b ?: ImagePickerConfig(Int.MAX_VALUE, 0)
        adapter = ImageAdapter(this, config, this)
        val grid = findViewById<RecyclerView>(R.id.imagepicker_grid)
        grid.layoutManager = GridLayoutManager(this, 3)
        grid.adapter = adapter
        adapter.setImages(deviceImages())
        snackBar = findViewById(R.id.imagepicker_snack_bar)
        doneButton = findViewById(R.id.imagepicker_done)
        doneButton.setOnClickListener(MainActionClickListener(this, 2))
        findViewById<View>(R.id.imagepicker_back).setOnClickListener { finish() }
        showCount()
    }

    private fun deviceImages(): List<ImageItem> {
        val images = ArrayList<ImageItem>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val columns = arrayOf(MediaStore.Images.Media._ID, MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATA)
        try {
            // Newest first. use closes the cursor even if reading fails.
            contentResolver.query(collection, columns, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC")?.use {
                while (it.moveToNext()) {
                    // Column indexes follow the projection order: 0 id, 1 name, 2 path. A null
                    // name or path becomes "".
                    images.add(ImageItem(ContentUris.withAppendedId(collection, it.getLong(0)), it.getString(1) ?: "", it.getString(2) ?: ""))
                }
            }
        } catch (e: SecurityException) {
            // Without the read permission the grid stays empty.
            AdsHelper.logError(e)
        }
        return images
    }

    override fun onSelectionUpdate(added: List<ImageItem>?, indexes: List<Int>?) {
        // With a limit of one, a new pick replaces the old one.
        if (added != null && indexes == listOf(-1)) {
            adapter.deselect(0)
        } else if (added == null && indexes != null) {
            // Runs from the highest index down, so each index still names the same item if a
            // removal shifts later ones.
            indexes.sortedDescending().forEach { adapter.deselect(it) }
        }
        added?.forEach { adapter.select(it) }
        showCount()
    }

    /** The count on the done button; once the limit is reached, the limit's message shows. */
    private fun showCount() {
        val count = adapter.selected.size
        // A copy, so later changes to the adapter's selection don't alter what done returns.
        viewModel.selectedImages.value = ArrayList(adapter.selected)
        doneButton.text = getString(R.string.imagepicker_done, count)
        // With a limit of one the message never shows, since a new pick replaces the old one.
        val full = config.maxSize > 1 && count >= config.maxSize
        snackBar.messageText.text = getString(R.string.imagepicker_msg_limit_images, config.maxSize)
        snackBar.alpha = if (full) 1f else 0f
        // Hidden by alpha alone; translation stays 0, which undoes any offset the bar started
        // with.
        snackBar.translationY = 0f
    }
}
