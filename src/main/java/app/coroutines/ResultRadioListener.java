/*
 * Reloads ResultActivity's images whenever the checked button in a radio group changes, whichever
 * button was chosen.
 */
package app.coroutines;

import android.widget.RadioGroup;

import com.dravodex.imagecompressor.activity.ResultActivity;

public final class ResultRadioListener implements RadioGroup.OnCheckedChangeListener {
	public final ResultActivity activity;

	public ResultRadioListener(ResultActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
		activity.loadImages();
	}
}
