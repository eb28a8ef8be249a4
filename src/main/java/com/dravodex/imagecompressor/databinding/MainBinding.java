/*
 * View binding for activity_main that finds each view by id once, in the constructor, and exposes
 * them as final fields. getRoot returns the root constraint layout.
 */
package com.dravodex.imagecompressor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import bindings.ProgressTagBinding;
import com.dravodex.imagecompressor.R;

/** Binding of activity_main, the main screen of the activity program (inflated as databinding.MainBinding). */
public class MainBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button camera, gallery, file, temp;
    public final FrameLayout adContainer;
    public final ProgressTagBinding progressTag;

    /**
     * The constructor is protected, so instances come from this package or from subclasses. An id
     * missing from the inflated layout leaves its field null.
     */
    protected MainBinding(View root) {
        this.root = (ConstraintLayout) root;
        camera = root.findViewById(R.id.camera);
        gallery = root.findViewById(R.id.gallery);
        file = root.findViewById(R.id.file);
        temp = root.findViewById(R.id.temp);
        adContainer = root.findViewById(R.id.ad_container);
        // The progress tag gets its own nested binding from the view with the progress_tag id.
        progressTag = ProgressTagBinding.bind(root.findViewById(R.id.progress_tag));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
