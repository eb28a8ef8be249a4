package b1;

import android.view.View;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dravodex.imagecompressor.R;

/** The screen's toolbar (include toolbar_compress): home, menu, settings and about. */
public final class ActionBarBinding {
    public final View root;
    public final ConstraintLayout homeLayout;
    public final AppCompatImageButton menuButton;
    public final ConstraintLayout settingsLayout;
    public final ConstraintLayout aboutLayout;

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
