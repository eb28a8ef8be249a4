/*
 * Starts the host activity, taps Home's settings button and checks where the settings rows lead.
 * Each openSettings call builds a fresh activity. The theme test uses this to check that the
 * chosen night mode is read back when the settings screen is made again. Default night mode is
 * global AppCompatDelegate state, so that test puts it back to follow-system at the end.
 */
package com.dravodex.imagecompressor.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.HostActivity;
import com.dravodex.imagecompressor.ui.home.HomeFragment;
import com.dravodex.imagecompressor.ui.premium.PremiumFragment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingFragmentTest {
    private HostActivity activity;

    private Fragment current() {
        // Idling first lets pending navigation transactions commit, so the fragment returned is
        // the one the last click navigated to.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the app and taps Home's settings button. */
    private SettingFragment openSettings() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        activity.findViewById(R.id.btn_settings).performClick();
        return (SettingFragment) current();
    }

    @Test
    public void rowsLeadToTheirScreensAndBackReturnsHome() {
        openSettings();
        activity.findViewById(R.id.layout).performClick();
        assertTrue(current() instanceof PremiumFragment);
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(current() instanceof SettingFragment);
        activity.findViewById(R.id.layout4).performClick();
        // getNextStartedActivity takes the intent off the queue; the rate row must open the store
        // page for this app's own package.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals("market://details?id=" + activity.getPackageName(), rate.getDataString());
        activity.findViewById(R.id.layout10).performClick();
        // The last row leaves settings and lands on Home.
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void theThemeChoiceIsStoredAndLoadedWhenTheScreenIsMadeAgain() {
        openSettings();
        activity.findViewById(R.id.layout3).performClick();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        // A new start loads the stored choice, whatever the app followed before.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        openSettings();
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
        activity.findViewById(R.id.layout3).performClick();
        // A click while the mode is NO switches it to YES.
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Resets the static default so later tests in the same process start from follow-system.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
    }
}
