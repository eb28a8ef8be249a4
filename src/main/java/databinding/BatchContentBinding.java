/*
 * Collects the batch screen's controls: the percentage and specific seek bars with their value
 * texts, the mode and format radio groups, the EXIF checkbox, the action rows and the photo
 * holder. Every field is assigned directly from the constructor argument of the same name, with no
 * lookup. getRoot returns contentRoot, which is the second argument, not the first.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding of batch_content, with the views BatchActivity keeps. */
public final class BatchContentBinding implements ViewBinding {
    /**
     * The fields are in alphabetical order except contentRoot, which follows addMoreAction to
     * match the constructor's parameter order.
     */
    public final LinearLayout addMoreAction;
    public final ConstraintLayout contentRoot;
    public final LinearLayout closeAction;
    public final Button compress;
    public final RadioButton compressLevelRadio;
    public final ConstraintLayout compressModeLayout;
    public final AppCompatTextView compressProgressValueText;
    public final LinearLayout cropAction;
    public final LinearLayout editNameIcon;
    public final CheckBox exifSwitch;
    public final AppCompatTextView fileSizeValueText;
    public final RadioGroup groupFormat;
    public final RadioGroup groupMode;
    public final AppCompatTextView originalPhotos;
    public final AppCompatTextView originalResolution;
    public final AppCompatTextView originalSize;
    public final SeekBar percentageSeekbar;
    /**
     * Nested binding for the image area, which holds one full-size ImageView and four thumbnail
     * ImageViews.
     */
    public final PhotoHolderBinding photoHolder;
    public final RadioButton radioJpeg;
    public final RadioButton radioJpg;
    public final ConstraintLayout specificModeLayout;
    public final SeekBar specificSeekbar;

    /**
     * The twenty-two parameters repeat the same types often (five LinearLayouts, five text views,
     * three ConstraintLayouts, two SeekBars), so a swap within a type compiles and silently binds
     * the wrong control.
     */
    public BatchContentBinding(LinearLayout addMoreAction, ConstraintLayout contentRoot, LinearLayout closeAction,
            Button compress, RadioButton compressLevelRadio, ConstraintLayout compressModeLayout,
            AppCompatTextView compressProgressValueText, LinearLayout cropAction, LinearLayout editNameIcon,
            CheckBox exifSwitch, AppCompatTextView fileSizeValueText, RadioGroup groupFormat, RadioGroup groupMode,
            AppCompatTextView originalPhotos, AppCompatTextView originalResolution, AppCompatTextView originalSize,
            SeekBar percentageSeekbar, PhotoHolderBinding photoHolder, RadioButton radioJpeg, RadioButton radioJpg,
            ConstraintLayout specificModeLayout, SeekBar specificSeekbar) {
        this.addMoreAction = addMoreAction;
        this.contentRoot = contentRoot;
        this.closeAction = closeAction;
        this.compress = compress;
        this.compressLevelRadio = compressLevelRadio;
        this.compressModeLayout = compressModeLayout;
        this.compressProgressValueText = compressProgressValueText;
        this.cropAction = cropAction;
        this.editNameIcon = editNameIcon;
        this.exifSwitch = exifSwitch;
        this.fileSizeValueText = fileSizeValueText;
        this.groupFormat = groupFormat;
        this.groupMode = groupMode;
        this.originalPhotos = originalPhotos;
        this.originalResolution = originalResolution;
        this.originalSize = originalSize;
        this.percentageSeekbar = percentageSeekbar;
        this.photoHolder = photoHolder;
        this.radioJpeg = radioJpeg;
        this.radioJpg = radioJpg;
        this.specificModeLayout = specificModeLayout;
        this.specificSeekbar = specificSeekbar;
    }

    /**
     * The root is contentRoot, so attaching this binding's root attaches that ConstraintLayout,
     * and addMoreAction sits inside it rather than above it.
     */
    @Override
    public View getRoot() {
        return contentRoot;
    }
}
