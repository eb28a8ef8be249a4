/*
 * Cropping screen. onCreate reads the source uri and options from the intent bundle, decodes the
 * image and gives it to the CropImageView. If decoding yields nothing, the screen closes at once.
 * The rotate and flip buttons go to listeners holding this activity and a numeric argument. Done
 * crops, writes a JPEG into a new temp file from UriCopier, stores its path in PathHolder and
 * returns a file uri as CROP_IMAGE_EXTRA_RESULT. Cancel and every failure finish without setting a
 * result, which an Activity reports as RESULT_CANCELED.
 */
package com.dravodex.imagecompressor.cropper;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.dravodex.imagecompressor.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.base.BaseActivity;
import app.common.PathHolder;
import app.coroutines.ActionClickListener;
import app.coroutines.CameraActionClickListener;
import app.coroutines.MainActionClickListener;
import app.coroutines.ViewClickListener;
import app.imagecompress.UriCopier;

/**
 * The cropper: shows the image of CROP_IMAGE_EXTRA_SOURCE (in the extra CROP_IMAGE_EXTRA_BUNDLE,
 * with the CropImageOptions of CROP_IMAGE_EXTRA_OPTIONS), rotates and flips it and crops it to the
 * window dragged on it. Crop writes the result into a new cache file and answers with its uri
 * (CROP_IMAGE_EXTRA_RESULT), the path also kept in PathHolder; cancel answers nothing.
 */
public class CropImageActivity extends BaseActivity {
    public Binding binding;
    public CropImageOptions options;

    /** The views of crop_image_activity. */
    public static final class Binding {
        public final CropImageView cropImageView;

        Binding(View root) {
            cropImageView = root.findViewById(R.id.cropImageView);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.crop_image_activity);
        // The views are looked up after setContentView, so they already exist in the decor view.
        binding = new Binding(getWindow().getDecorView());
        Bundle bundle = getIntent().getBundleExtra("CROP_IMAGE_EXTRA_BUNDLE");
        Uri source = bundle == null ? null : bundle.getParcelable("CROP_IMAGE_EXTRA_SOURCE");
        options = bundle == null ? null : bundle.getParcelable("CROP_IMAGE_EXTRA_OPTIONS");
        // Without a bundle, or without options in it, the defaults apply: guidelines ON_TOUCH and
        // a 90-degree step.
        if (options == null) {
            options = new CropImageOptions();
        }
        Bitmap bitmap = null;
        if (source != null) {
            // try-with-resources closes the stream even when decoding throws. Any exception is
            // swallowed and leaves bitmap null.
            try (InputStream in = getContentResolver().openInputStream(source)) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (Exception ignored) {
                // an unreadable image closes the cropper below
            }
        }
        // Returning here skips all button wiring, so crop() can run only once an image is shown.
        if (bitmap == null) {
            finish();
            return;
        }
        binding.cropImageView.setImageBitmapSource(bitmap);
        findViewById(R.id.crop_rotate_left).setOnClickListener(new MainActionClickListener(this, 1));
        findViewById(R.id.crop_rotate_right).setOnClickListener(new CameraActionClickListener(this, 1));
        findViewById(R.id.crop_flip_horizontally).setOnClickListener(new ViewClickListener(this, 2));
        findViewById(R.id.crop_flip_vertically).setOnClickListener(new ActionClickListener(this, 2));
        findViewById(R.id.crop_cancel).setOnClickListener(view -> finish());
        findViewById(R.id.crop_done).setOnClickListener(view -> crop());
    }

    private void crop() {
        Bitmap cropped = binding.cropImageView.getCroppedImage();
        // Each crop gets a fresh file named with the "Crop" prefix, so earlier results are not
        // overwritten.
        File file = UriCopier.createTempFile(new UriCopier(this), "Crop");
        try (OutputStream out = new FileOutputStream(file)) {
            // The output is always JPEG at quality 100, JPEG's highest setting, whatever the
            // source format was.
            cropped.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            // A failed write finishes with no result and without touching PathHolder.path.
            finish();
            return;
        }
        // The path is stored before the result is set, so PathHolder and the returned uri name the
        // same file.
        PathHolder.path = file.getAbsolutePath();
        setResult(RESULT_OK, new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT", Uri.fromFile(file)));
        finish();
    }
}
