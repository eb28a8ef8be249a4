/*
 * Handles taps on list items for two owners, and kind chooses which. Kind 0 takes a ResultActivity
 * row and passes the Uri of that row's file to the activity's file helper. Any other kind drives
 * ImagePicker selection. In multiple mode, a tap toggles the image in selectedImages, matched by
 * id. On a deselect it refreshes the tapped row and every row still selected; on a select it
 * refreshes only the tapped row, or shows a toast and refuses once maxSize images are chosen. In
 * single mode, the image goes straight to the listener.
 */
package app.coroutines;

import android.view.View;

import androidx.lifecycle.s_2;

import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.ResultActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.model.PickerConfig;
import app.model.PickerImage;
import app.picker.ImagePicker;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickHandler implements View.OnClickListener {
	/**
	 * 0 chooses the ResultActivity branch and any other value chooses the ImagePicker branch,
	 * which also fixes the types that owner and item must have.
	 */
	public final int kind;
	public final Object owner;
	public final Object item;
	public final int position;

	@Override
	public final void onClick(View view) {
		switch (kind) {
			case 0: {
				ResultActivity activity = (ResultActivity) owner;
				ResultActivity.PathAdapter adapter = (ResultActivity.PathAdapter) item;
				s_2 helper = activity.fileHelper;
				// The path is read at click time, so it reflects whatever the adapter holds at
				// that position now.
				String path = adapter.data.get(position);
				helper.g(helper.c(new File(path)));
				return;
			}
			default: {
				ImagePicker picker = (ImagePicker) owner;
				PickerImage image = (PickerImage) item;
				if (picker.config.multipleMode) {
					ArrayList<PickerImage> selectedImages = picker.selectedImages;
					// Look the clicked image up among the selected ones.
					int size = selectedImages.size();
					int index = 0;
					while (true) {
						if (index >= size) {
							// -1 marks the image as not selected, which sends control to the
							// select branch below.
							index = -1;
							break;
						}
						// Images are compared by id, not by reference, so a different object with
						// the same id counts as already selected.
						if (Intrinsics.areEqual(selectedImages.get(index).id, image.id)) {
							break;
						}
						index++;
					}
					if (index != -1) {
						picker.selectedImages.remove(index);
						ImagePicker.DeselectPayload deselectPayload = new ImagePicker.DeselectPayload();
						// The tapped row gets a deselect payload, so it can update without a full
						// rebind.
						picker.notifyItemChanged(position, deselectPayload);
						ArrayList<PickerImage> subImages = picker.selectedImages;
						ArrayList<PickerImage> images = picker.images;
						// Positions of the still-selected images, refreshed so their state updates.
						ArrayList<Integer> indexes = new ArrayList<>();
						for (PickerImage selected : subImages) {
							int imageCount = images.size();
							for (int i = 0; i < imageCount; i++) {
								// Only the first match per id is used, and a selected id missing
								// from images adds no index. For example, with image ids 1 to 5
								// and selection [4, 2], tapping id 2 removes it and then refreshes
								// only position 3, where id 4 sits.
								if (Intrinsics.areEqual(images.get(i).id, selected.id)) {
									indexes.add(Integer.valueOf(i));
									break;
								}
							}
						}
						for (Integer selectedIndex : indexes) {
							int intValue = selectedIndex;
							ImagePicker.SelectPayload selectPayload = new ImagePicker.SelectPayload();
							picker.notifyItemChanged(intValue, selectPayload);
						}
					} else {
						int selectedCount = picker.selectedImages.size();
						PickerConfig config = picker.config;
						// Adding is refused once the selection already holds maxSize images; for
						// example, with maxSize 3 a fourth distinct image is rejected and the
						// three stay selected.
						if (selectedCount >= config.maxSize) {
							String message = config.limitMessage;
							if (message == null) {
								String string = picker.context.getResources().getString(R.string.imagepicker_msg_limit_images);
								// The default message formats the resource string with maxSize as
								// its only argument.
								message = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(picker.config.maxSize)}, 1));
							}
							ToastUtils.Companion.show(picker.context, message);
							// Returning here skips onSelectionChanged, since the selection did not
							// change.
							return;
						}
						picker.selectedImages.add(image);
						ImagePicker.SelectPayload selectPayload = new ImagePicker.SelectPayload();
						picker.notifyItemChanged(position, selectPayload);
					}
					// Runs after both add and remove, and receives the picker's own selectedImages
					// list rather than a copy.
					picker.listener.onSelectionChanged(picker.selectedImages);
					return;
				}
				// Single mode never touches selectedImages.
				picker.listener.onSingleImageSelected(image);
				return;
			}
		}
	}

	public ItemClickHandler(int position, int kind, Object owner, Object item) {
		super();
		this.kind = kind;
		this.owner = owner;
		this.item = item;
		this.position = position;
	}
}
