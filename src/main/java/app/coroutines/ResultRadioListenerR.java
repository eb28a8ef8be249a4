/*
 * Calls ResultActivityR.loadImages on every checked change of a radio group. The group and the new
 * id are not passed on.
 */
package app.coroutines;

import android.widget.RadioGroup;

import com.dravodex.imagecompressor.activity.ResultActivityR;

public final class ResultRadioListenerR implements RadioGroup.OnCheckedChangeListener {

	public final ResultActivityR activity;

	@Override
	public final void onCheckedChanged(RadioGroup radioGroup, int index) {
		activity.loadImages();
	}

	public ResultRadioListenerR(ResultActivityR activity) {
		this.activity = activity;
	}
}
