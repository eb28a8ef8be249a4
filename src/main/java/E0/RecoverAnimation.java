package E0;

import android.animation.ValueAnimator;

/** A drag helper's running recover animation, as the code's detach step reads it. */
public class RecoverAnimation {
    /**
     * Both fields start null until the detach step's owner fills them.
     */
    public ValueAnimator mValueAnimator;
    public ViewHolder mViewHolder;
}
