/*
 * Removes one row from ConverterActivity's list when it is clicked. The entry at position is
 * dropped from both the adapter's path list and activity.nameData, which keeps the two lists
 * aligned by index. The list and the button animation are then refreshed. If the path list is
 * already empty, the click closes the activity instead.
 */
package app.coroutines;

import android.view.View;

import com.dravodex.imagecompressor.activity.ConverterActivity;

public final class ConverterDeleteClickListener implements View.OnClickListener {
	public final ConverterActivity.ImagePathAdapter adapter;
	public final int position;
	public final ConverterActivity activity;

	@Override
	public final void onClick(View view) {
		if (adapter.data.size() != 0) {
			adapter.data.remove(position);
			activity.nameData.remove(position);
			adapter.notifyDataSetChanged();
			activity.setupButtonAnimation();
		} else {
			activity.finish();
		}
	}

	public ConverterDeleteClickListener(int position, ConverterActivity.ImagePathAdapter adapter, ConverterActivity activity) {
		super();
		this.adapter = adapter;
		this.position = position;
		this.activity = activity;
	}
}
