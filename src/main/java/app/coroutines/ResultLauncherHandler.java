/*
 * Serves two callback roles for the object it holds. As an activity-result callback, it treats
 * that object as a ResultActivity. When an OK result carries an Intent with a non-null data Uri,
 * it shows the progress view and launches ResultUriCoroutine with that Uri in the activity's
 * lifecycle scope. As b4.b_2.a_2, c calls c on field i of the object cast to z3.o_2 and returns
 * null. Each role needs the held object to be the matching type.
 */
package app.coroutines;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dravodex.imagecompressor.activity.ResultActivity;
import databinding.ActivityResultBinding;

import app.common.CoroutineLauncher;
import app.helpers.ScopeHelper;
import kotlin.jvm.internal.Intrinsics;

public final class ResultLauncherHandler implements ActivityResultCallback<ActivityResult>, b4.b_2.a_2 {

	public final Object activity;

	@Override
	public final Object c() {
		((z3.o_2) activity).i.c();
		return null;
	}

	@Override
	public final void onActivityResult(ActivityResult object) {
		ResultActivity resultActivity = (ResultActivity) activity;
		ActivityResult result = object;
		if (result.getResultCode() == Activity.RESULT_OK) {
			Intent data = result.getData();
			if (data != null) {
				Uri uri = data.getData();
				if (uri != null) {
					ActivityResultBinding activityResultBinding = resultActivity.binding;
					if (activityResultBinding == null) {
						Intrinsics.throwUninitializedPropertyAccessException("binding");
						activityResultBinding = null;
					}
					ConstraintLayout progress = (ConstraintLayout) activityResultBinding.progressTag.progress;
					resultActivity.showProgressDialog(progress);
					CoroutineLauncher.launch(ScopeHelper.lifecycleScope(resultActivity), null, new ResultUriCoroutine(resultActivity, uri, null), 3);
				}
			}
		}
	}

	public ResultLauncherHandler(Object activity) {
		this.activity = activity;
	}
}
