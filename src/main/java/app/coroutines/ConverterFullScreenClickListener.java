/*
 * Opens FullScreenActivity for the tapped row and passes that row's file path as the
 * full_screen_path extra. The position is fixed when the listener is built, so it must still be a
 * valid index into adapter.data when the click arrives; otherwise get throws
 * IndexOutOfBoundsException.
 */
package app.coroutines;

import android.content.Intent;
import android.view.View;

import com.dravodex.imagecompressor.activity.ConverterActivity;
import com.dravodex.imagecompressor.activity.FullScreenActivity;

public final class ConverterFullScreenClickListener implements View.OnClickListener {
	public final ConverterActivity.ImagePathAdapter adapter;
	public final int position;
	public final ConverterActivity activity;

	@Override
	public final void onClick(View view) {
		Intent intent = new Intent();
		intent.putExtra("full_screen_path", adapter.data.get(position));
		intent.setClass(activity.getApplicationContext(), FullScreenActivity.class);
		activity.startActivity(intent);
	}

	public ConverterFullScreenClickListener(int position, ConverterActivity.ImagePathAdapter adapter, ConverterActivity activity) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.activity = activity;
	}
}
