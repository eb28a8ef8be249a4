/*
 * Holds the output section's views, found by id once when bind is called on the section's root.
 * The field names are generic, so the ids tell which view each field is. Nothing here sets
 * listeners or values; callers do that through these fields.
 */
package layouts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.dravodex.imagecompressor.R;

/** Binding of the resize screen's output section (layout resize_section): quality, size and format. */
public final class ConfigurationSectionBinding implements ViewBinding {
    public final LinearLayout root;
    /**
     * The section_header view.
     */
    public final ConstraintLayout toggleLayout;
    public final LinearLayout body;
    /**
     * The section_reset button.
     */
    public final AppCompatImageButton actionButton;
    /**
     * Label for qualitySeekBar, id section_quality_label.
     */
    public final AppCompatTextView labelOne;
    public final AppCompatSeekBar qualitySeekBar;
    /**
     * Label for sizeSeekBar, id section_size_label.
     */
    public final AppCompatTextView labelTwo;
    public final AppCompatSeekBar sizeSeekBar;
    /**
     * radioOne is the JPEG choice (section_jpeg) and radioTwo the PNG choice (section_png).
     */
    public final RadioButton radioOne;
    public final RadioButton radioTwo;

    private ConfigurationSectionBinding(LinearLayout root) {
        this.root = root;
        toggleLayout = root.findViewById(R.id.section_header);
        body = root.findViewById(R.id.section_body);
        actionButton = root.findViewById(R.id.section_reset);
        labelOne = root.findViewById(R.id.section_quality_label);
        qualitySeekBar = root.findViewById(R.id.section_quality_bar);
        labelTwo = root.findViewById(R.id.section_size_label);
        sizeSeekBar = root.findViewById(R.id.section_size_bar);
        radioOne = root.findViewById(R.id.section_jpeg);
        radioTwo = root.findViewById(R.id.section_png);
    }

    public static ConfigurationSectionBinding bind(View view) {
        // The view is cast to LinearLayout, so the section's root must be one; any other type
        // throws ClassCastException.
        return new ConfigurationSectionBinding((LinearLayout) view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
