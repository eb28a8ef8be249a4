package X2;

import android.widget.ScrollView;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import kotlin.Lazy;

/**
 * One obfuscated name for two things: a view-model Lazy (handing on to the one it wraps) and the
 * fast-compress dialog's binding.
 */
public class IncludedViewBinding extends lazies.LazyViewModel {
    public ScrollView root;
    public AppCompatButton firstButton;
    public AppCompatButton secondButton;
    public SeekBar seekBar;
    public AppCompatTextView seekBarInt;

    /**
     * Built as a Lazy, the view fields stay null.
     */
    public IncludedViewBinding(Lazy lazy) {
        super(lazy);
    }

    /** The binding; the trailing int is R8's class-merge selector. */
    public IncludedViewBinding(ScrollView root, AppCompatButton firstButton, AppCompatButton secondButton,
            SeekBar seekBar, AppCompatTextView seekBarInt, int kind) {
        // Built as a binding it wraps no Lazy, so only the view fields are set.
        super(null);
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.seekBar = seekBar;
        this.seekBarInt = seekBarInt;
    }
}
