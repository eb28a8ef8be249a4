/*
 * Inflates activity_main with no parent and hands the detached root to the superclass constructor.
 * The private constructor leaves inflate as the only way to make one.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import com.dravodex.imagecompressor.R;

/** Another name for com.dravodex.imagecompressor.databinding.MainBinding; inflate makes it. */
public final class MainBinding extends com.dravodex.imagecompressor.databinding.MainBinding {
    private MainBinding(View root) {
        super(root);
    }

    public static MainBinding inflate(LayoutInflater inflater) {
        return new MainBinding(inflater.inflate(R.layout.activity_main, null, false));
    }
}
