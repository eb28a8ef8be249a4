package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import com.dravodex.imagecompressor.R;

/**
 * App code that R8 placed in this package: one binding class for two layouts. The loading screen
 * (j): y its root, z its cancel button, with the progress bar and text. The file-size dialog: y
 * and z its cancel and apply buttons, A the presets, with the size input.
 */
public final class id {
    public final View y;
    public final View z;
    public final View A;
    public ScrollView root;
    public AppCompatEditText sizeInput;
    public ProgressBar progressBar;
    public AppCompatTextView progressText;

    /**
     * The file-size dialog form; progressBar and progressText stay null.
     */
    public id(ScrollView root, AppCompatButton cancelButton, AppCompatButton applyButton, RecyclerView list,
            AppCompatEditText sizeInput) {
        this.root = root;
        y = cancelButton;
        z = applyButton;
        A = list;
        this.sizeInput = sizeInput;
    }

    /**
     * The loading-screen form: y is the inflated root itself, A is null, and root and sizeInput
     * stay null.
     */
    private id(View root) {
        y = root;
        z = root.findViewById(R.id.loading_cancel);
        A = null;
        progressBar = root.findViewById(R.id.loading_progress);
        progressText = root.findViewById(R.id.loading_text);
    }

    public static id j(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false, so the caller adds the returned view itself.
        return new id(inflater.inflate(R.layout.fragment_loading, container, false));
    }
}
