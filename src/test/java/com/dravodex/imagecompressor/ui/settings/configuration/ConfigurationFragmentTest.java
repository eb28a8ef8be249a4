/*
 * Reaches the configuration screen from Home through settings and its first row, then picks a
 * quality preset. It restarts the activity to check that the seek bar, the preset's radio button
 * and the activity's DoneViewModel all show the stored quality. The reset section then brings back
 * 70, which is again checked after a restart.
 */
package com.dravodex.imagecompressor.ui.settings.configuration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;
import android.widget.SeekBar;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.HostActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigurationFragmentTest {
    private HostActivity activity;

    /** Starts the app: Home, its settings button, the "Default settings" row. */
    private void openConfiguration() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.findViewById(R.id.btn_settings).performClick();
        // Each click's navigation must commit before the next view lookup, or layout1 and the
        // fragment check would still see the previous screen.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.layout1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof ConfigurationFragment);
    }

    private int shownQuality() {
        // Idles first so values loaded into the seek bar after creation are applied before the
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return ((SeekBar) activity.findViewById(R.id.quality_seek)).getProgress();
    }

    @Test
    public void aChosenQualityIsStoredReadBackAndReset() {
        openConfiguration();
        activity.findViewById(R.id.preset_4).performClick();
        // A new start of the app shows the stored quality, and the compress task starts from it.
        openConfiguration();
        assertEquals(60, shownQuality());
        assertTrue(((RadioButton) activity.findViewById(R.id.preset_4)).isChecked());
        // The view model comes from the new activity's store, so the 60 was loaded again rather
        // than kept in memory.
        assertEquals(60, (int) new ViewModelProvider(activity).get(k2.DoneViewModel.class).quality.getValue());
        // The check after reset also goes through a restart, so it tests the stored value and not
        // only the seek bar.
        activity.findViewById(R.id.section_reset).performClick();
        openConfiguration();
        assertEquals(70, shownQuality());
    }
}
