/*
 * Tests two list screens. ViewActivity lists images in FileHelper's output folder. One 320x240
 * picture from image is moved there, and its row must show the resolution and the size in KB, open
 * a viewer, and let the screen close. EditResizeActivity receives two items in the "resize_items"
 * extra; removing the first and saving must return only the second under the same key.
 */
package com.dravodex.imagecompressor.activity;

import static com.dravodex.imagecompressor.activity.BatchActivityTest.image;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import java.io.File;
import java.util.ArrayList;
import model.ImageItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import utils.FileHelper;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewActivityTest {
    @Test
    public void listsTheFinishedImagesWithTheirSizesAndResolutions() throws Exception {
        File dir = new FileHelper(RuntimeEnvironment.getApplication()).outputDir();
        File done = image("x", "done.jpg", 7);
        File output = new File(dir, "done.jpg");
        // image writes outside the output folder, so the file is moved into the folder the screen
        // reads.
        done.renameTo(output);
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), ViewActivity.class.getName());
        ViewActivity activity = Robolectric.buildActivity(ViewActivity.class, start).setup().get();
        // Drains the main looper so the listing posted during setup reaches the adapter.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, activity.items.size());
        RecyclerView list = activity.binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        ViewActivity.ViewAdapter.ViewItemHolder row = (ViewActivity.ViewAdapter.ViewItemHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("320x240 px", row.binding.pathResolution.getText().toString());
        // The size reads as bytes divided by 1024 with one decimal; 2048 bytes, for example, shows
        // "2.0 KB".
        assertEquals(String.format("%.1f KB", output.length() / 1024f), row.binding.pathSize.getText().toString());

        row.binding.holderImageView.performClick();
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
        activity.binding.contentCloseImg.performClick();
        assertEquals(true, activity.isFinishing());
    }

    @Test
    public void editResizeListsItsItemsAndHandsTheEditedListBack() {
        ArrayList<ImageItem> items = new ArrayList<>();
        items.add(new ImageItem(null, "a", "/a.jpg"));
        items.add(new ImageItem(null, "b", "/b.jpg"));
        Intent start = new Intent().setClassName(RuntimeEnvironment.getApplication(), EditResizeActivity.class.getName())
                .putParcelableArrayListExtra("resize_items", items);
        EditResizeActivity activity = Robolectric.buildActivity(EditResizeActivity.class, start).setup().get();
        RecyclerView list = activity.binding.recyclerView;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        assertEquals(2, list.getAdapter().getItemCount());

        ((EditResizeActivity.ResizeAdapter.ResizeHolder) list.findViewHolderForAdapterPosition(0)).binding.closeButton.performClick();
        activity.binding.saveButton.performClick();
        ArrayList<ImageItem> back = shadowOf(activity).getResultIntent().getParcelableArrayListExtra("resize_items");
        assertEquals(1, back.size());
        assertEquals("/b.jpg", back.get(0).path);
    }
}
