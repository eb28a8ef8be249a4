/*
 * Static forwarders to ViewBindings.findChildViewById: find and findChildViewById take the same
 * arguments and return the same view, so either name can be used.
 */
package views;

import android.view.View;
import androidx.viewbinding.ViewBindings;

/** Hands on to ViewBindings.findChildViewById. */
public final class ViewFinder {
    private ViewFinder() {}

    public static View find(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
