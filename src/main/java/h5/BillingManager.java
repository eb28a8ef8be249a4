package h5;

import androidx.constraintlayout.widget.ConstraintLayout;

/** The review card's binding (include start_review); the int is R8's class-merge selector. */
public final class BillingManager {
    public final ConstraintLayout container;

    public BillingManager(int kind, ConstraintLayout container) {
        this.container = container;
    }
}
