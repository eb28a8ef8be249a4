package defaults;

import androidx.interpolator.view.animation.FastOutLinearInInterpolator;

/** The message bar's interpolator; mergeId picked the class in an R8 class merge. */
public final class ViewDefaults extends FastOutLinearInInterpolator {
    /**
     * mergeId is not read, so every instance behaves the same.
     */
    public ViewDefaults(int mergeId) {
    }
}
