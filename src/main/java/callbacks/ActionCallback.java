/*
 * Updates the premium screen's action button from the premium status it receives, and is called
 * again whenever that status changes.
 */
package callbacks;

import androidx.appcompat.widget.AppCompatTextView;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.PremiumActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Follows the premium status (kind 4): the buy button, or the premium state once it is owned. */
public final class ActionCallback implements Function1<Object, Unit> {
    private final PremiumActivity activity;

    public ActionCallback(int kind, PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object isPremium) {
        // Only Boolean.TRUE counts as premium; null or any other value shows the buy button.
        boolean premium = Boolean.TRUE.equals(isPremium);
        AppCompatTextView button = activity.binding.actionButton;
        button.setText(premium ? R.string.premium_active : R.string.buy_premium);
        // While premium is active the button is disabled, so it cannot be tapped again.
        button.setEnabled(!premium);
        return Unit.INSTANCE;
    }
}
