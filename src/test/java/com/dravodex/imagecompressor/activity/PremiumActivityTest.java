/*
 * Drives the premium screen under Robolectric. It checks the buy button's label, clicks it and
 * drains the main looper so the purchase flow's posted work runs. It then expects premiumStatus to
 * hold false while the button stays enabled and keeps its buy label.
 */
package com.dravodex.imagecompressor.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.appcompat.widget.AppCompatTextView;
import com.dravodex.imagecompressor.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PremiumActivityTest {
    @Test
    public void theBuyButtonStartsThePurchaseWhichEndsUnpaid() {
        PremiumActivity activity = Robolectric.buildActivity(PremiumActivity.class).setup().get();
        // Running the work posted during setup first means the label is read after the screen has
        // settled.
        shadowOf(Looper.getMainLooper()).idle();
        AppCompatTextView button = (AppCompatTextView) activity.binding.actionButton;
        assertEquals(activity.getString(R.string.buy_premium), button.getText().toString());

        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Boolean.FALSE, activity.premiumStatus.getValue());
        assertTrue(button.isEnabled());
        assertEquals(activity.getString(R.string.buy_premium), button.getText().toString());
    }
}
