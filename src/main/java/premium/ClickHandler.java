package premium;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.ui.premium.PremiumFragment;

/** Premium screen clicks: 0 closes the screen, 1 starts the subscription's purchase. */
public final class ClickHandler implements View.OnClickListener {
    private final PremiumFragment fragment;
    private final int kind;

    public ClickHandler(PremiumFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            NavHostFragment.findNavController(fragment).navigateUp();
            return;
        }
        // One purchase flow at a time: the button works again when the flow has ended.
        if (fragment.isEnabled && fragment.billingManager != null) {
            // Cleared before the flow starts so further taps do nothing; PurchaseListener sets it
            // back. A null billingManager makes the tap do nothing.
            fragment.isEnabled = false;
            fragment.billingManager.purchase(fragment.requireActivity());
        }
    }
}
