package B3;

import android.view.View;
import android.widget.ScrollView;

/** The export done dialog's views (layout dialog_export_done): close, add a folder, the folder list. */
public final class ExportDoneBinding {
    public final ScrollView root;
    public final View primaryButton;
    public final View secondaryButton;
    public final View recyclerView;

    /**
     * kind is not stored; the binding holds only the four views as given.
     */
    public ExportDoneBinding(ScrollView root, View primaryButton, View secondaryButton, View recyclerView, int kind) {
        this.root = root;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.recyclerView = recyclerView;
    }
}
