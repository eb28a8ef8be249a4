/*
 * Handles activity results for two screens, and kind chooses which one. Kind 0 treats the owner as
 * a ConverterActivity. On an OK result that carries an Intent, it shows the progress view and
 * launches PickedImagesCoroutine in the activity's lifecycle scope to process that Intent. Any
 * other kind treats the owner as a MainActivity. On an OK result, it replaces the activity's
 * source and name lists with the single path held in CoroutineLauncher.cameraImagePath and then
 * calls onImagesReady. The owner must be the class its kind expects, or the cast throws
 * ClassCastException.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.activity.MainActivity;
import com.dravodex.imagecompressor.databinding.ActivityConverterBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.CoroutineLauncher;
import app.helpers.ScopeHelper;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ActivityResultHandler implements ActivityResultCallback {

	/**
	 * Chooses the branch in onActivityResult: 0 is the converter branch, and every other value is
	 * the main-screen branch.
	 */
	public final int kind;
	public final UiHelper owner;

	@Override
	public final void onActivityResult(Object object) {
		switch (kind) {
			case 0: {
				ConverterActivity activity = (ConverterActivity) owner;
				ActivityResult result = (ActivityResult) object;
				if (result.getResultCode() == Activity.RESULT_OK) {
					Intent data = result.getData();
					if (data != null) {
						ActivityConverterBinding activityConverterBinding = activity.binding;
						if (activityConverterBinding == null) {
							// This call always throws when binding is still unset, so the null
							// assignment after it is never reached.
							Intrinsics.throwUninitializedPropertyAccessException("binding");
							activityConverterBinding = null;
						}
						ConstraintLayout progress = (ConstraintLayout) activityConverterBinding.progressTag.progress;
						activity.showProgressDialog(progress);
						// The progress view is shown first so that it is already visible while the
						// coroutine works on the result Intent.
						CoroutineLauncher.launch(ScopeHelper.lifecycleScope(activity), null, new PickedImagesCoroutine(data, activity, null), 3);
					}
				}
				return;
			}
			default: {
				MainActivity activity = (MainActivity) owner;
				ActivityResult result = (ActivityResult) object;
				if (result.getResultCode() == Activity.RESULT_OK) {
					// A null path means no stored camera output, and both lists are then left
					// untouched.
					String path = CoroutineLauncher.cameraImagePath;
					if (path != null) {
						// Both lists are cleared and refilled together, so index 0 of sourceData
						// and index 0 of nameData refer to the same image.
						activity.sourceData.clear();
						activity.nameData.clear();
						activity.sourceData.add(path);
						// The name is IMG_, then the current time in the pattern
						// yyyyMMdd_HHmm_ss_SSS, then a trailing 1.
						activity.nameData.add(StringUtils.concat("IMG_", new SimpleDateFormat("yyyyMMdd_HHmm_ss_SSS").format(new Date()))
								+ "1");
						activity.onImagesReady();
					}
				}
				return;
			}
		}
	}

	public ActivityResultHandler(UiHelper owner, int kind) {
		this.kind = kind;
		this.owner = owner;
	}
}
