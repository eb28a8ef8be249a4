/*
 * Decodes the file named by the full_screen_path extra into the full-screen image, and closing
 * finishes the activity.
 */
package com.dravodex.imagecompressor.activity

import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dravodex.imagecompressor.R

/** One image (the extra full_screen_path) on the whole screen; close goes back. */
class FullScreenActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_full_screen)
        // Without the extra the image stays empty. decodeFile returns null for an unreadable file,
        // which also leaves the view blank.
        intent.getStringExtra("full_screen_path")?.let {
            findViewById<ImageView>(R.id.full_image).setImageBitmap(BitmapFactory.decodeFile(it))
        }
        findViewById<android.view.View>(R.id.full_close).setOnClickListener { finish() }
    }
}
