/*
 * Holds the converter screen's views, which the caller passes in already built: the root, the save
 * action and two included bindings. The constructor builds one Aliases from tagMiddle and stores
 * it in all four alias fields, so settings, controls, content and sizeInfo are the same object. No
 * view is looked up or inflated here.
 */
package databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import bindings.ProgressTagBinding;
import bindings.TagMiddleBinding;

/**
 * Binding of acivity_converter (the converter). The helpers reach the same views under other
 * names: settings.qualityInput/sizeInput and controls.qualityValueText/sizeValueText (the two
 * edits), content.recyclerView (the strip), sizeInfo.totalText (the total size).
 */
public class ActivityConverterBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout actionSave;
    public final ProgressTagBinding progressTag;
    public final TagMiddleBinding tagMiddle;
    /**
     * All four fields refer to one Aliases instance, so settings == sizeInfo is true and any of
     * the names reaches the same views.
     */
    public final Aliases settings, controls, content, sizeInfo;

    public ActivityConverterBinding(ConstraintLayout rootView, ConstraintLayout actionSave,
            ProgressTagBinding progressTag, TagMiddleBinding tagMiddle) {
        this.rootView = rootView;
        this.actionSave = actionSave;
        this.progressTag = progressTag;
        this.tagMiddle = tagMiddle;
        // Chained assignment: a single Aliases is created, and the same reference lands in each of
        // the four fields.
        settings = controls = content = sizeInfo = new Aliases(tagMiddle);
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /** The middle section's views under the helpers' names. */
    public static final class Aliases {
        /**
         * Each pair names one view: qualityInput == qualityValueText and sizeInput ==
         * sizeValueText, both taken from the middle include.
         */
        public final AppCompatEditText qualityInput, qualityValueText, sizeInput, sizeValueText;
        public final RecyclerView recyclerView;
        public final AppCompatTextView totalText;

        /**
         * Copies the view references out of tagMiddle once, at construction.
         */
        Aliases(TagMiddleBinding tagMiddle) {
            qualityInput = qualityValueText = tagMiddle.compressProgressValueText;
            sizeInput = sizeValueText = tagMiddle.specifiedProgressValueText;
            recyclerView = tagMiddle.recyclerview;
            totalText = tagMiddle.photoSize;
        }
    }
}
