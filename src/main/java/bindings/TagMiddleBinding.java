/*
 * Holds the views of the converter's options section as public final fields, each set once by the
 * constructor and never changed. Two sections can be reached under two names: compressLevelLayout
 * and compressModeLayout are the same object, and so are customSizeLayout and specificModeLayout.
 * Code using either name therefore changes the same view.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the converter's options (converter_middle, the tag_middle include); the helpers call
 * the quality and target-size sections compressLevelLayout and customSizeLayout.
 */
public final class TagMiddleBinding {
    public final FrameLayout adViewContainer;
    public final ConstraintLayout compressModeLayout, compressLevelLayout;
    public final AppCompatEditText compressProgressValueText;
    public final SeekBar compressSeekbar;
    public final AppCompatTextView editFileName;
    public final RadioGroup groupMode, groupNameType;
    public final AppCompatTextView photoNumber, photoSize;
    public final RadioGroup radioGroupFormat;
    public final RecyclerView recyclerview;
    public final View space, space1, space2, space3, space5;
    public final ConstraintLayout specificModeLayout, customSizeLayout;
    public final SeekBar specificSeekbar;
    public final AppCompatEditText specifiedProgressValueText;

    /**
     * The 19 views are stored exactly as passed, with no null checks. Several parameters share a
     * type (two RadioGroups, two SeekBars, five spacer Views), so a swapped argument still
     * compiles and binds the wrong view.
     */
    public TagMiddleBinding(FrameLayout adViewContainer, ConstraintLayout compressModeLayout,
            AppCompatEditText compressProgressValueText, SeekBar compressSeekbar, AppCompatTextView editFileName,
            RadioGroup groupMode, RadioGroup groupNameType, AppCompatTextView photoNumber, AppCompatTextView photoSize,
            RadioGroup radioGroupFormat, RecyclerView recyclerview, View space, View space1, View space2, View space3,
            View space5, ConstraintLayout specificModeLayout, SeekBar specificSeekbar,
            AppCompatEditText specifiedProgressValueText) {
        this.adViewContainer = adViewContainer;
        // The chained assignment makes both fields point at one ConstraintLayout, so hiding or
        // showing it under either name affects both.
        this.compressModeLayout = this.compressLevelLayout = compressModeLayout;
        this.compressProgressValueText = compressProgressValueText;
        this.compressSeekbar = compressSeekbar;
        this.editFileName = editFileName;
        this.groupMode = groupMode;
        this.groupNameType = groupNameType;
        this.photoNumber = photoNumber;
        this.photoSize = photoSize;
        this.radioGroupFormat = radioGroupFormat;
        this.recyclerview = recyclerview;
        this.space = space;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.space5 = space5;
        // As with the level section, customSizeLayout is not a separate view: a visibility change
        // made through it also changes specificModeLayout.
        this.specificModeLayout = this.customSizeLayout = specificModeLayout;
        this.specificSeekbar = specificSeekbar;
        this.specifiedProgressValueText = specifiedProgressValueText;
    }
}
