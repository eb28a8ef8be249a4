/*
 * Opens the compress screen in a fresh activity and taps its rows to raise each dialog. The dialog
 * is found as the last fragment in the nav host's child fragment manager. Each test fills the
 * dialog's input and confirms it. Rejected input is checked through the latest toast, and accepted
 * input through the activity-scoped DoneViewModel and shared preferences. openCompress must run
 * before open, ok and dialogOpen, since they read the activity, host and view model it sets.
 */
package com.dravodex.imagecompressor.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.HostActivity;
import k2.DoneViewModel;
import modes.DefaultMode;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The compress screen's dialogs open from their places, show the current value, check the input and write it back. */
@RunWith(RobolectricTestRunner.class)
public class CompressDialogsTest {
    private HostActivity activity;
    private NavHostFragment host;
    private DoneViewModel viewModel;

    private void openCompress() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        viewModel = new ViewModelProvider(activity).get(DoneViewModel.class);
        host.getNavController().navigate(R.id.compress_fragment);
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view on the compress screen and returns the dialog it opened. */
    private View open(View tap) {
        tap.performClick();
        idle();
        // The most recently added fragment is the dialog just shown; the assertion fails if the
        // tap opened a plain screen or nothing at all.
        Fragment top = host.getChildFragmentManager().getFragments().get(
                host.getChildFragmentManager().getFragments().size() - 1);
        assertTrue(top instanceof DialogFragment);
        return top.requireView();
    }

    private boolean dialogOpen() {
        // True while any dialog fragment is still attached, so it turns false after an accepted OK
        // and stays true after a rejected one.
        return host.getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DialogFragment);
    }

    /**
     * Sets the text and taps OK together; idling lets the dismissal and any view model update run
     * before the assertions.
     */
    private void ok(View dialog, EditText input, String text) {
        input.setText(text);
        dialog.findViewById(R.id.button_ok).performClick();
        idle();
    }

    @Test
    public void percentageDialogChecksItsInputAndSetsTheQuality() {
        openCompress();
        View dialog = open(activity.findViewById(R.id.quality_text));
        EditText input = dialog.findViewById(R.id.input_text);
        // The input starts at the current quality, 70.
        assertEquals("70", input.getText().toString());
        // Empty input and 150 get different toasts, so the empty check comes before the 1 to 100
        // range check; the dialog stays open through both.
        ok(dialog, input, "");
        assertEquals("Enter a percentage", ShadowToast.getTextOfLatestToast());
        ok(dialog, input, "150");
        assertEquals("Enter a percentage between 1 and 100", ShadowToast.getTextOfLatestToast());
        assertTrue(dialogOpen());
        // 35 is in range, so it is stored as the quality, shown as Quality: 35%, and the dialog
        // closes.
        ok(dialog, input, "35");
        assertEquals(35, (int) viewModel.quality.getValue());
        assertEquals("Quality: 35%", ((TextView) activity.findViewById(R.id.quality_text)).getText().toString());
        assertTrue(!dialogOpen());
    }

    @Test
    public void fileSizeDialogChecksItsInputAndSetsTheTarget() {
        openCompress();
        View dialog = open(activity.findViewById(R.id.size_text));
        EditText input = dialog.findViewById(R.id.size_input);
        // The target starts at 500, in KB going by the error text.
        assertEquals("500", input.getText().toString());
        // 5000 is over the 3072 KB limit named in the toast, so second_button, the confirm button
        // here, rejects it.
        input.setText("5000");
        dialog.findViewById(R.id.second_button).performClick();
        idle();
        assertEquals("Enter a size between 1 and 3072 KB", ShadowToast.getTextOfLatestToast());
        RecyclerView presets = dialog.findViewById(R.id.recyclerView);
        // The preset list is laid out by hand so its rows exist; tapping the second preset fills
        // the input with 200.
        presets.measure(0, 0);
        presets.layout(0, 0, 600, 600);
        presets.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("200", input.getText().toString());
        // Confirming 200 sets scale, switches type to TYPE_SIZE and closes the dialog.
        dialog.findViewById(R.id.second_button).performClick();
        idle();
        assertEquals(200, (int) viewModel.scale.getValue());
        assertEquals(DoneViewModel.TYPE_SIZE, (int) viewModel.type.getValue());
        assertTrue(!dialogOpen());
    }

    @Test
    public void renameDialogWantsAValidTypedName() {
        openCompress();
        // The rename dialog opens from the third item of the second section group.
        View dialog = open(activity.findViewById(R.id.section_group_second).findViewById(R.id.group_third));
        // Choosing the default name option makes the text input visible.
        dialog.findViewById(R.id.radio_name_default).performClick();
        EditText input = dialog.findViewById(R.id.input_text);
        assertEquals(View.VISIBLE, input.getVisibility());
        // A name containing a slash is rejected with a toast.
        ok(dialog, input, "a/b");
        assertEquals("Enter a valid file name", ShadowToast.getTextOfLatestToast());
        // A valid name sets the mode to DefaultMode.INSTANCE and stores the typed text as the
        // name.
        ok(dialog, input, "holiday");
        assertSame(DefaultMode.INSTANCE, viewModel.modeFlow.getValue());
        assertEquals("holiday", viewModel.nameFlow.getValue());
    }

    @Test
    public void preventDuplicatesAndFastCompressAreStored() {
        openCompress();
        View dialog = open(activity.findViewById(R.id.section_duplicates));
        // Ticking the box and tapping OK stores true under enabled in the prevent_duplicate
        // preferences.
        dialog.findViewById(R.id.check_prevent_duplicates).performClick();
        dialog.findViewById(R.id.button_ok).performClick();
        idle();
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("prevent_duplicate", 0)
                .getBoolean("enabled", false));

        // The fast compress dialog opens from the third item of the first section group, with its
        // seek bar at 60.
        dialog = open(activity.findViewById(R.id.section_group_first).findViewById(R.id.group_third));
        SeekBar bar = dialog.findViewById(R.id.seekBar);
        assertEquals(60, bar.getProgress());
        // Moving the bar updates the label at once, before any button is tapped.
        bar.setProgress(30);
        assertEquals("Quality: 30%", ((TextView) dialog.findViewById(R.id.seekBarInt)).getText().toString());
        // first_button confirms: the value goes both to the view model's quality and to the
        // fast_compress preferences.
        dialog.findViewById(R.id.first_button).performClick();
        idle();
        assertEquals(30, (int) viewModel.quality.getValue());
        assertEquals(30, RuntimeEnvironment.getApplication().getSharedPreferences("fast_compress", 0)
                .getInt("quality", 0));
    }
}
