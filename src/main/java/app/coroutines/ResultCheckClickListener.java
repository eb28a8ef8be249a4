/*
 * Handles a click on one ResultActivity row. It gathers that row's path, the holder's
 * selectCheckBox, the file's Uri from the activity's file helper, and the activity's selectedPaths
 * and selectedUris lists, and passes them all to s_2.a. It then redraws the whole list. The path
 * and the Uri both come from adapter.data at position and are read when the click happens.
 */
package app.coroutines;

import android.net.Uri;
import android.view.View;
import android.widget.CheckBox;

import androidx.lifecycle.s_2;

import com.dravodex.imagecompressor.activity.ResultActivity;

import java.io.File;
import java.util.ArrayList;

public final class ResultCheckClickListener implements View.OnClickListener {
	public final ResultActivity activity;
	public final ResultActivity.PathAdapter adapter;
	public final int position;
	public final ResultActivity.PathAdapter.ImageViewHolder holder;

	@Override
	public final void onClick(View view) {
		String path = adapter.data.get(position);
		CheckBox selectCheckBox = holder.custom.selectCheckBox;
		s_2 helper = activity.fileHelper;
		String uriPath = adapter.data.get(position);
		Uri uri = helper.c(new File(uriPath));
		ArrayList<String> selectedPaths = activity.selectedPaths;
		ArrayList<Uri> selectedUris = activity.selectedUris;
		s_2.a(path, selectCheckBox, false, uri, selectedPaths, selectedUris);
		adapter.notifyDataSetChanged();
	}

	public ResultCheckClickListener(ResultActivity activity, ResultActivity.PathAdapter adapter, int position, ResultActivity.PathAdapter.ImageViewHolder holder) {
		super();
		this.activity = activity;
		this.adapter = adapter;
		this.position = position;
		this.holder = holder;
	}
}
