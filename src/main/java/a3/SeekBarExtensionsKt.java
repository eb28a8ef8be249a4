package a3;

import android.widget.SeekBar;

/** The styled seek bars of the compression section: the quality bar steps by 1, the size bar by 10 KB. */
public final class SeekBarExtensionsKt {
    private SeekBarExtensionsKt() {}

    public static void setUpQualitySeekBar(SeekBar seekBar) {
        // Only the arrow-key step is set; dragging by touch still moves freely.
        seekBar.setKeyProgressIncrement(1);
    }

    public static void setUpSizeSeekBar(SeekBar seekBar) {
        seekBar.setKeyProgressIncrement(10);
    }

    /** The configuration screen's names: the percentage bar as the quality bar, the file-size bar as the size bar. */
    public static void bindSeekBar(SeekBar seekBar) {
        setUpQualitySeekBar(seekBar);
    }

    /**
     * unbind does not undo bind; it gives the size bar its 10-unit step.
     */
    public static void unbindSeekBar(SeekBar seekBar) {
        setUpSizeSeekBar(seekBar);
    }
}
