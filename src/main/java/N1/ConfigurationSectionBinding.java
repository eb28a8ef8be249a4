/*
 * Looks up the compression section's views by id under a LinearLayout root. Each view is exposed
 * under two names: the first set filled from findViewById, the second a set of aliases pointing at
 * the same objects. Changing a view through either name changes the one view, so the aliases add
 * no state of their own.
 */
package N1;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dravodex.imagecompressor.R;

/** The compression section (include section_compression): by quality or by size, their bars and values. */
public final class ConfigurationSectionBinding {
    public final LinearLayout root;
    public final ConstraintLayout toggleLayout;
    public final AppCompatImageButton shareButton;
    public final LinearLayout content;
    public final RadioButton jpegRadio;
    public final RadioButton pngRadio;
    public final AppCompatSeekBar qualitySeekBar;
    public final AppCompatTextView ratioText;
    public final AppCompatSeekBar sizeSeekBar;
    public final AppCompatTextView formatText;
    /** The configuration screen's names for the same views. */
    public final AppCompatSeekBar percentageSeekBar;
    public final AppCompatSeekBar fileSizeSeekBar;
    public final ConstraintLayout container;
    public final AppCompatImageButton resetButton;
    public final RadioButton radio1;
    public final RadioButton radio2;
    public final AppCompatTextView infoText;
    public final AppCompatTextView helpText;

    private ConfigurationSectionBinding(View root) {
        // The cast throws ClassCastException if the included layout's root is not a LinearLayout.
        this.root = (LinearLayout) root;
        // findViewById returns null for an id missing from this layout, and that null is then
        // copied into the matching alias as well.
        toggleLayout = root.findViewById(R.id.section_toggle);
        shareButton = root.findViewById(R.id.section_reset);
        content = root.findViewById(R.id.section_content);
        jpegRadio = root.findViewById(R.id.radio_quality);
        pngRadio = root.findViewById(R.id.radio_size);
        qualitySeekBar = root.findViewById(R.id.quality_seek);
        ratioText = root.findViewById(R.id.quality_text);
        sizeSeekBar = root.findViewById(R.id.size_seek);
        formatText = root.findViewById(R.id.size_text);
        // The aliases must come after the lookups, since Java will not read a final field before
        // it has been assigned.
        percentageSeekBar = qualitySeekBar;
        fileSizeSeekBar = sizeSeekBar;
        container = toggleLayout;
        resetButton = shareButton;
        radio1 = jpegRadio;
        radio2 = pngRadio;
        infoText = ratioText;
        helpText = formatText;
    }

    public static ConfigurationSectionBinding bind(View root) {
        return new ConfigurationSectionBinding(root);
    }
}
