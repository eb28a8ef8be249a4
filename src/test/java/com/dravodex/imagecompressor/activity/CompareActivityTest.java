/*
 * Checks the comparison screen for one original and result pair. The two path lists arrive as
 * intent extras paired by index, and the row shows each file's size and resolution. Tapping the
 * result image opens a details panel, which a tap on itself or on the close button hides.
 */
package com.dravodex.imagecompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.imagepicker.TestImages;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import utils.ImageInfoUtils;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CompareActivityTest {
    @Test
    public void showsThePairWithTheirSizesAndItsDetailsOnATap() throws Exception {
        File original = TestImages.make("original.png", 64, 48, Color.GREEN);
        File result = TestImages.make("result.png", 32, 24, Color.GREEN);
        Intent intent = new Intent()
                .putStringArrayListExtra("done_sou_data", new ArrayList<>(Arrays.asList(original.getPath())))
                .putStringArrayListExtra("done_comp_data", new ArrayList<>(Arrays.asList(result.getPath())));
        // visible() attaches the window so the RecyclerView lays out and its first row exists for
        // getChildAt(0).
        CompareActivity activity = Robolectric.buildActivity(CompareActivity.class, intent).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        View row = activity.binding.recyclerView.getChildAt(0);
        assertEquals(1, activity.binding.recyclerView.getAdapter().getItemCount());
        // Sizes are compared against the app's own formatter, so the test does not depend on its
        // units or rounding.
        assertEquals(ImageInfoUtils.getFileSize(original.getPath()), text(row, R.id.original_file_size));
        assertEquals("64x48 px", text(row, R.id.original_file_resolution));
        assertEquals(ImageInfoUtils.getFileSize(result.getPath()), text(row, R.id.result_file_size));
        assertEquals("32x24 px", text(row, R.id.result_file_resolution));

        row.findViewById(R.id.result_holder_imageview).performClick();
        assertEquals(View.VISIBLE, activity.binding.holderDetails.getVisibility());
        assertEquals("32x24 px", activity.binding.compressResolution.getText().toString());
        activity.binding.holderDetails.performClick();
        assertEquals(View.GONE, activity.binding.holderDetails.getVisibility());
        // The panel is reopened so the close button's hiding is checked on its own.
        row.findViewById(R.id.result_holder_imageview).performClick();
        activity.binding.contentCloseImg.performClick();
        assertEquals(View.GONE, activity.binding.holderDetails.getVisibility());
    }

    /**
     * Reads the text of a view in the given row by id. The view must exist and be a TextView.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
