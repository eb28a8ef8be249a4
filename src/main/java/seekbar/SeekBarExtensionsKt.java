package seekbar;

import android.content.res.ColorStateList;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.ContextCompat;
import com.dravodex.imagecompressor.R;

/** Optional styling of the seek bars: the quality bar in the primary colour, the size bar in the accent. */
public final class SeekBarExtensionsKt {
    private SeekBarExtensionsKt() {}

    public static void applyStyle(AppCompatSeekBar seekBar) {
        // The two styles differ only in colour; the tint is set the same way.
        tint(seekBar, R.color.primary);
    }

    public static void applyLegacyStyle(AppCompatSeekBar seekBar) {
        tint(seekBar, R.color.accent);
    }

    /** The bar says what it sets to a screen reader. */
    public static void applyAccessibility(AppCompatSeekBar seekBar) {
        // Every bar passed gets the same description.
        seekBar.setContentDescription(seekBar.getContext().getString(R.string.scale_by_percentage));
    }

    private static void tint(AppCompatSeekBar seekBar, int color) {
        // One colour for every state, so pressed and disabled bars look the same.
        ColorStateList list = ColorStateList.valueOf(ContextCompat.getColor(seekBar.getContext(), color));
        // Progress and thumb share the list, so both always take the same colour.
        seekBar.setProgressTintList(list);
        seekBar.setThumbTintList(list);
    }
}
