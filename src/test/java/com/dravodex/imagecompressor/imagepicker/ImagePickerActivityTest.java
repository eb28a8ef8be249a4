/*
 * Tests the image picker against TestImages, which serves three pictures it makes as the device
 * gallery. The picker is configured with ImagePickerConfig(2, 0), and its snack bar reports a
 * limit of 2 images. The grid must show a GIF badge only on the .gif and number picks in click
 * order. It must refuse a third pick with the snack bar and renumber after a deselection. Last, it
 * must return the picks with their gallery URIs.
 */
package com.dravodex.imagecompressor.imagepicker;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.imagePicker.widget.SnackBarView;
import com.dravodex.imagecompressor.imagepicker.ui.imagepicker.ImagePickerActivity;
import config.ImagePickerConfig;
import java.util.ArrayList;
import java.util.List;
import model.ImageItem;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImagePickerActivityTest {
    /**
     * Set by the test before cell or number is used.
     */
    private RecyclerView grid;

    private View cell(int position) {
        // position is an adapter position; a holder exists only for laid-out rows, so the grid
        // must be laid out first.
        return grid.findViewHolderForAdapterPosition(position).itemView;
    }

    private String number(int position) {
        TextView number = cell(position).findViewById(R.id.text_selected_number);
        // Returns "" when the number badge is hidden, that is, when the cell is not picked.
        return number.getVisibility() == View.VISIBLE ? number.getText().toString() : "";
    }

    @Test
    public void listsTheGalleryNumbersPicksUpToTheLimitAndReturnsThemInOrder() throws Exception {
        TestImages.install();
        TestImages.make("a.png", 40, 30, Color.RED);
        TestImages.make("b.gif", 40, 30, Color.GREEN);
        TestImages.make("c.png", 40, 30, Color.BLUE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImagePickerActivity.class)
                .putExtra("ImagePickerConfig", new ImagePickerConfig(2, 0));
        ImagePickerActivity activity = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        grid = activity.findViewById(R.id.imagepicker_grid);
        // An exact 600x900 measure makes all three cells bound at once.
        grid.measure(View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 600, 900);
        assertEquals(3, grid.getAdapter().getItemCount());
        // All three files hold PNG data, so the badge on b.gif follows its name.
        assertEquals(View.VISIBLE, cell(1).findViewById(R.id.gif_indicator).getVisibility());
        assertEquals(View.GONE, cell(0).findViewById(R.id.gif_indicator).getVisibility());

        cell(2).performClick();
        cell(0).performClick();
        // c is picked first and a second; the third click, on b, exceeds the limit of 2, so b
        // stays unnumbered and the snack bar shows at full alpha.
        cell(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Laying out again rebinds the cells after the selection changed.
        grid.layout(0, 0, 600, 900);
        assertEquals("1", number(2));
        assertEquals("2", number(0));
        assertEquals("", number(1));
        SnackBarView limit = activity.findViewById(R.id.imagepicker_snack_bar);
        assertEquals("You can select up to 2 images", limit.messageText.getText().toString());
        assertEquals(1f, limit.getAlpha(), 0f);

        // Unpicking c renumbers a to 1 and hides the snack bar (alpha 0).
        cell(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        grid.layout(0, 0, 600, 900);
        assertEquals("1", number(0));
        assertEquals(0f, limit.getAlpha(), 0f);
        // b now fits as the second pick.
        cell(1).performClick();

        activity.findViewById(R.id.imagepicker_done).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        ArrayList<ImageItem> picked = shadowOf(activity).getResultIntent()
                .getParcelableArrayListExtra("ImagePickerImages");
        List<String> names = new ArrayList<>();
        for (ImageItem item : picked) {
            names.add(item.name);
        }
        // The picks return in pick order, a then b; a is gallery index 0, so its URI ends in /1.
        assertEquals(List.of("a.png", "b.gif"), names);
        assertEquals(TestImages.uriOf(0), picked.get(0).uri);
    }
}
