/*
 * Tests the premium screen opened from Home's premium button. Purchases are faked through
 * PlayBilling.setPurchasedForTest, and clearStore resets them after each test. The stored premium
 * state is read from ApplicationComponent's premium database, and the shown fragment, toasts and
 * the screen's own state are checked. current() idles before every lookup, so pending navigation
 * and callbacks have landed.
 */
package com.dravodex.imagecompressor.ui.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import billing.BillingManager;
import billing.PlayBilling;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.HostActivity;
import com.dravodex.imagecompressor.ui.home.HomeFragment;
import di.ApplicationComponent;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PremiumFragmentTest {
    private HostActivity activity;

    private Fragment current() {
        // Runs pending main looper work first, so any navigation that a click or billing callback
        // posted has been done.
        shadowOf(Looper.getMainLooper()).idle();
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Starts the app and taps Home's premium button. */
    private Fragment openPremium() {
        activity = Robolectric.buildActivity(HostActivity.class).setup().get();
        assertTrue(current() instanceof HomeFragment);
        activity.findViewById(R.id.btn_premium).performClick();
        return current();
    }

    private boolean storedPremium() {
        // Reads the current value of the premium database's state flow, not the screen's own
        // state.
        return ApplicationComponent.from(activity).premiumDatabase.stateFlow.getValue();
    }

    @After
    public void clearStore() {
        // The purchase flag is set through a static method and is not part of the test instance,
        // so it is cleared after each test to stop an owned subscription reaching the next one.
        PlayBilling.setPurchasedForTest(BillingManager.PREMIUM_PRODUCT, false);
    }

    @Test
    public void subscribeEndsUnpaidAndTheScreenStays() {
        PremiumFragment premium = (PremiumFragment) openPremium();
        activity.findViewById(R.id.btn_subscribe).performClick();
        // Getting the same instance back shows that the screen did not navigate away after the
        // flow ended unpaid.
        org.junit.Assert.assertSame(premium, current());
        assertFalse(storedPremium());
        assertEquals(Boolean.FALSE, premium.premiumState.getValue());
        // The flow has ended, so the button starts a new one.
        assertTrue(premium.isEnabled);
        activity.findViewById(R.id.btn_close).performClick();
        assertTrue(current() instanceof HomeFragment);
    }

    @Test
    public void anOwnedSubscriptionIsStoredAndClosesTheScreen() {
        // The purchase must be set before the screen opens, so billing's setup already finds it.
        PlayBilling.setPurchasedForTest(BillingManager.PREMIUM_PRODUCT, true);
        // Billing's setup finds the subscription: the screen says so and closes itself.
        assertTrue(openPremium() instanceof HomeFragment);
        assertTrue(storedPremium());
        assertEquals(activity.getString(R.string.premium_active), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumingWithoutNetworkSaysTheStoreCannotBeReached() {
        ConnectivityManager connectivity = (ConnectivityManager) org.robolectric.RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, resuming the screen shows the no_internet toast and the premium
        // screen stays open.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertTrue(openPremium() instanceof PremiumFragment);
        assertEquals(activity.getString(R.string.no_internet), ShadowToast.getTextOfLatestToast());
    }
}
