/*
 * Opens the crop screen for one row of ConverterActivity's image list when that row is tapped.
 * onClick stores the row index in activity.requestCount and turns the row's file path into a Uri
 * through the activity's helper. It then launches CropImageActivity with that Uri and the crop
 * options through activity.cropLauncher. TaskResultHandler with kind 0 later reads requestCount to
 * know which row to replace with the cropped path. An exception while building or launching the
 * intent is printed and handed to the error reporter instead of propagating.
 */
package app.coroutines;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.s_2;

import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.cropper.CropImageActivity;
import com.dravodex.imagecompressor.cropper.CropImageOptions;
import com.dravodex.imagecompressor.cropper.CropImageView;

import java.io.File;
import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class ConverterCropClickListener implements View.OnClickListener {
	public final ConverterActivity.ImagePathAdapter adapter;
	public final ConverterActivity activity;
	public final int position;

	@Override
	public final void onClick(View view) {
		// An empty list makes the click do nothing, which also keeps get(position) from being
		// called on an empty list.
		if (adapter.data.size() != 0) {
			ArrayList<String> data = adapter.data;
			// The tapped row is the one replaced, also when the same path stands in two rows.
			activity.requestCount = position;
			s_2 helper = activity.helper;
			String path = adapter.data.get(position);
			Uri uri = helper.c(new File(path));
			ActivityResultLauncher cropLauncher = activity.cropLauncher;
			if (cropLauncher == null) {
				// This call always throws when cropLauncher was never set, so the launch below is
				// not reached.
				Intrinsics.throwUninitializedPropertyAccessException("cropLauncher");
				cropLauncher = null;
			}
			try {
				// Guidelines are turned on and the option flag is set, and validate runs on the
				// finished options before they are parcelled.
				CropImageOptions options = new CropImageOptions();
				options.guidelines = CropImageView.Guidelines.ON;
				options.optionEnabled = true;
				options.validate();
				options.validate();
				Intent intent = new Intent();
				intent.setClass(activity, CropImageActivity.class);
				Bundle bundle = new Bundle();
				// The source Uri and the options travel together inside one bundle stored under
				// CROP_IMAGE_EXTRA_BUNDLE, not as top-level extras.
				bundle.putParcelable("CROP_IMAGE_EXTRA_SOURCE", uri);
				bundle.putParcelable("CROP_IMAGE_EXTRA_OPTIONS", options);
				intent.putExtra("CROP_IMAGE_EXTRA_BUNDLE", bundle);
				cropLauncher.launch(intent);
			} catch (Exception e) {
				e.printStackTrace();
				// Reports the exception to Crashlytics on its background worker.
				f6.f crashlytics = a6.d_2.c().b(f6.f.class);
				// A missing component raises NullPointerException from inside the catch block, so
				// the click then fails instead of absorbing the error.
				if (crashlytics == null) {
					throw new NullPointerException("FirebaseCrashlytics component is not present.");
				}
				j6.v_2 controller = crashlytics.a.g;
				Thread thread = Thread.currentThread();
				long currentTimeMillis = System.currentTimeMillis();
				j6.f worker = controller.d;
				j6.s_2 task = new j6.s_2(controller, currentTimeMillis, e, thread);
				worker.a(new j6.g_2(task));
			}
		}
	}

	public ConverterCropClickListener(int position, ConverterActivity.ImagePathAdapter adapter, ConverterActivity activity) {
		super();
		this.adapter = adapter;
		this.activity = activity;
		this.position = position;
	}
}
