/*
 * The final link of a chain of subclasses under three package names, all sharing one constructor
 * signature. This class adds nothing of its own.
 */
package bindings;

import androidx.constraintlayout.widget.ConstraintLayout;

/** Another name for databinding.ActivityConverterBinding (the one ConverterActivity builds). */
public final class ActivityConverterBinding extends app.databinding.ActivityConverterBinding {
    public ActivityConverterBinding(ConstraintLayout rootView, ConstraintLayout actionSave,
            ProgressTagBinding progressTag, TagMiddleBinding tagMiddle) {
        // Passes the four views up the chain unchanged.
        super(rootView, actionSave, progressTag, tagMiddle);
    }
}
