/*
 * Tests the resize screen. open() writes JPEG images to the cache, wraps them as the picker's task
 * files in DoneViewModel, and navigates straight to the resize destination. The tests cover the
 * width, height and both modes, keep-ratio, the ratio list, the percentage and pixel dialogs, the
 * 10 to 50000 side range, and a full resize ending on the done screen with its output files
 * decoded. tap() and type() drive the dialogs and idle the looper after each action.
 */
package com.dravodex.imagecompressor.ui.resize;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.helper.model.FileSize;
import com.dravodex.imagecompressor.helper.model.Resolution;
import com.dravodex.imagecompressor.helper.model.multiple.PickList;
import com.dravodex.imagecompressor.helper.model.multiple.TaskFile;
import com.dravodex.imagecompressor.ui.HostActivity;
import done.DoneViewModel;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import level.LevelCustom;
import modes.WidthMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResizeFragmentTest {
    HostActivity activity;
    NavController nav;
    DoneViewModel model;

    /** Images made here, handed on as the picker hands them to the resize screen, which then opens. */
    ResizeFragment open(int... sizes) throws Exception {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        nav = host.getNavController();
        model = new ViewModelProvider(activity).get(DoneViewModel.class);
        List<com.dravodex.imagecompressor.helper.model.multiple.CommonData> files = new ArrayList<>();
        for (int i = 0; i < sizes.length; i += 2) {
            File file = new File(activity.getCacheDir(), "picked" + i + ".jpg");
            Bitmap bitmap = Bitmap.createBitmap(sizes[i], sizes[i + 1], Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF3366CC);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            // The size label is the byte count followed by " B", and the stored resolution is the
            // size the bitmap was made with.
            TaskFile taskFile = new TaskFile(file.getPath(), new FileSize(file.length() + " B", file.length()),
                    new Resolution(sizes[i], sizes[i + 1]), file.toURI().toString());
            files.add(new PickList(taskFile, file.getName(), file.toURI().toString(), "", ""));
        }
        // The files are set before navigating, so the screen finds them when it is created.
        model.taskFiles.setValue(files);
        nav.navigate(R.id.resize_fragment);
        shadowOf(Looper.getMainLooper()).idle();
        return (ResizeFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void modesSetTheFieldsAndKeepRatioFollowsTheFirstImage() throws Exception {
        open(400, 200, 300, 300);
        assertTrue(activity.findViewById(R.id.text_height).isEnabled());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.check_keep_ratio).getVisibility());
        // In both-sides mode with keep-ratio, width 200 on the first image's 400 by 200 gives
        // height 100.
        model.setSide(true, 200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("200", text(R.id.text_width));
        assertEquals("100", text(R.id.text_height));

        // Width mode empties and disables the height, shows "Auto" as its hint, and hides
        // keep-ratio.
        activity.findViewById(R.id.radio_mode_width).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView height = activity.findViewById(R.id.text_height);
        assertFalse(height.isEnabled());
        assertEquals("", height.getText().toString());
        assertEquals("Auto", height.getHint().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.check_keep_ratio).getVisibility());

        activity.findViewById(R.id.radio_mode_height).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.findViewById(R.id.text_width).isEnabled());
        // In height mode the height kept from before stays at 100 while the width is disabled.
        assertEquals("100", text(R.id.text_height));

        Dialog sizes = tap(R.id.row_ratio);
        RecyclerView list = sizes.findViewById(R.id.recyclerView);
        // The dialog's list is not laid out under test, so it is measured and laid out by hand to
        // create view holders. Without this, findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), 0);
        list.layout(0, 0, 1000, 2000);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The item at position 1 sets 1280 by 720 and closes the dialog.
        assertEquals(new Resolution(1280, 720), model.resolution.getValue());
        assertFalse(sizes.isShowing());

        activity.findViewById(R.id.radio_mode_both).performClick();
        // This click turns keep-ratio off, as the unchanged width of 1280 after setting the height
        // to 50 shows.
        activity.findViewById(R.id.check_keep_ratio).performClick();
        model.setSide(false, 50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1280", text(R.id.text_width));
        assertEquals("50", text(R.id.text_height));
    }

    @Test
    public void resizeAt50PercentEndsOnDoneWithHalfSizedOutputs() throws Exception {
        open(400, 200, 300, 300);
        ((k2.DoneViewModel) model).setType(k2.DoneViewModel.TYPE_SIZE);
        activity.findViewById(R.id.section_reset).performClick();
        assertEquals(k2.DoneViewModel.TYPE_QUALITY, (int) model.height.getValue());
        // The 50% preset halves each image: 400 by 200 becomes 200 by 100, and 300 by 300 becomes
        // 150 by 150.
        activity.findViewById(R.id.preset_four).performClick();
        activity.findViewById(R.id.btn_resize).performClick();
        // Waits up to 400 rounds of idle plus 25 ms for the resize to finish and reach the done
        // screen.
        for (int i = 0; i < 400 && nav.getCurrentDestination().getId() != R.id.done_fragment; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        assertEquals(R.id.done_fragment, nav.getCurrentDestination().getId());
        int[][] expected = {{200, 100}, {150, 150}};
        for (int i = 0; i < 2; i++) {
            Bitmap out = android.graphics.BitmapFactory.decodeFile(((k2.DoneViewModel) model).doneList.getValue().get(i).getPath());
            assertEquals(expected[i][0], out.getWidth());
            assertEquals(expected[i][1], out.getHeight());
        }
        assertTrue(text(R.id.done_list).startsWith("picked0_resized.jpg (200 × 100, "));
    }

    @Test
    public void continueRefusesASideOutside10To50000WithThatModesMessage() throws Exception {
        ResizeFragment fragment = open(400, 200);
        // Each case gives a mode, a resolution with one side outside 10 to 50000 (9, 50001 or 0),
        // and the message that mode must show.
        Object[][] cases = {
            {modes.BothSidesMode.INSTANCE, new Resolution(9, 100), R.string.enter_valid_width_height},
            {modes.BothSidesMode.INSTANCE, new Resolution(100, 50001), R.string.enter_valid_width_height},
            {WidthMode.INSTANCE, new Resolution(50001, 0), R.string.enter_valid_width},
            {modes.HeightMode.INSTANCE, new Resolution(0, 0), R.string.enter_valid_height},
        };
        for (Object[] c : cases) {
            model.resizeMode.set((modes.ResizeMode) c[0]);
            model.setResolution((Resolution) c[1]);
            activity.findViewById(R.id.btn_resize).performClick();
            assertEquals(activity.getString((int) c[2]), ShadowToast.getTextOfLatestToast());
            // A refused side must leave the screen on resize.
            assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());
        }
        // Clears earlier toasts, so the last assert sees only the toast from the name check.
        ShadowToast.reset();
        model.resizeMode.set(WidthMode.INSTANCE);
        model.setResolution(new Resolution(50000, 0));
        model.fileNameMode.set(modes.DefaultMode.INSTANCE);
        model.fileName.set("bad/name");
        // With a valid width of 50000, the check gets as far as the file name, and a name with a
        // slash is refused.
        ResizeFragment.checkResolution(fragment);
        assertEquals(activity.getString(R.string.enter_valid_name), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Returns the latest dialog, which can be an older one if the click showed none.
     */
    private Dialog tap(int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private void type(Dialog dialog, int field, String text) {
        ((EditText) dialog.findViewById(field)).setText(text);
        dialog.findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pixelsDialogRefusesEmptyZeroAndOutOfRangeThenSetsTheSide() throws Exception {
        open(400, 200);
        Dialog dialog = tap(R.id.text_width);
        // An empty value, zero and 50001 are each refused with a toast while the dialog stays
        // open.
        for (String bad : new String[] {"", "0", "50001"}) {
            type(dialog, R.id.input_pixels, bad);
            assertEquals(activity.getString(R.string.enter_valid_pixels), ShadowToast.getTextOfLatestToast());
            assertTrue(dialog.isShowing());
        }
        // 800 pixels of width keeps the first image's 2:1 ratio, so the height becomes 400.
        type(dialog, R.id.input_pixels, "800");
        assertEquals(new Resolution(800, 400), model.resolution.getValue());
        assertEquals("400", text(R.id.text_height));
        assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());
    }

    @Test
    public void percentageDialogRefusesEmptyInputThenScalesBothSides() throws Exception {
        open(400, 200, 100, 100);
        Dialog dialog = tap(R.id.section_card);
        dialog.findViewById(R.id.radio_level_custom).performClick();
        type(dialog, R.id.input_percentage, "");
        assertEquals(activity.getString(R.string.enter_valid_percentage), ShadowToast.getTextOfLatestToast());
        // 25% of the first image, 400 by 200, gives 100 by 50, and the dialog state becomes the
        // custom level.
        type(dialog, R.id.input_percentage, "25");
        assertEquals(LevelCustom.INSTANCE, model.dialogState.getValue());
        assertEquals(new Resolution(100, 50), model.resolution.getValue());
        assertEquals(R.id.resize_fragment, nav.getCurrentDestination().getId());

        activity.findViewById(R.id.preset_four).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The 50% preset then gives 200 by 100 from the same first image.
        assertEquals(new Resolution(200, 100), model.resolution.getValue());

        dialog = tap(R.id.section_card);
        dialog.findViewById(R.id.radio_level_smallest).performClick();
        dialog.findViewById(R.id.button_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The smallest level sets 100 by 100, the second image's size.
        assertEquals(new Resolution(100, 100), model.resolution.getValue());
    }
}
