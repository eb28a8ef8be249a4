package b1;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dravodex.imagecompressor.R;

/**
 * The screen's toolbar (include toolbar_compress): home, menu, settings and about; also (kind 5)
 * the export settings dialog: its two buttons and folder list; (kind 6) the edit screen: its main
 * and back buttons, progress and list.
 */
public final class ActionBarBinding {
    public final View root;
    public ConstraintLayout homeLayout;
    public AppCompatImageButton menuButton;
    public ConstraintLayout settingsLayout;
    public ConstraintLayout aboutLayout;
    public View primaryButton;
    public View secondaryButton;
    public View recyclerView;
    public View button;
    public View imageButton;
    public View progressBar;

    /**
     * Dialog and edit screen form: first and second each fill two fields, and the toolbar fields
     * stay null.
     */
    public ActionBarBinding(View root, View first, View second, View third, View recyclerView, int kind) {
        this.root = root;
        primaryButton = first;
        secondaryButton = second;
        button = first;
        imageButton = second;
        progressBar = third;
        this.recyclerView = recyclerView;
    }

    /**
     * Toolbar form: only the four toolbar views are set, and every other field stays null.
     */
    private ActionBarBinding(View root) {
        this.root = root;
        homeLayout = root.findViewById(R.id.toolbar_home);
        menuButton = root.findViewById(R.id.toolbar_menu);
        settingsLayout = root.findViewById(R.id.toolbar_settings);
        aboutLayout = root.findViewById(R.id.toolbar_about);
    }

    public static ActionBarBinding bind(View root) {
        return new ActionBarBinding(root);
    }
}
