/*
 * Collects the resizer layout's views into final fields from constructor arguments, stores some
 * arguments under a second name, and looks two headers up inside pickerLayout. It does not
 * implement ViewBinding, so it has no getRoot, and callers reach each view through its field.
 */
package f3;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.dravodex.imagecompressor.R;

/**
 * Binding of resizer_layout. The code reads four actions no argument names: the quality value's
 * text (compress), the resize icon (clear), and the EXIF and format headers, found beside main_content.
 */
public final class ResizerLayoutBinding {
    public final LinearLayout addAction;
    public final TextView heightEdit;
    public final TextView widthEdit;
    public final LinearLayout closeAction;
    public final AppCompatTextView progressText;
    public final SeekBar compressSeekBar;
    public final LinearLayout cropAction;
    public final LinearLayout editNameIcon;
    public final CheckBox exifSwitch;
    public final RadioGroup radioGroupOne;
    public final ConstraintLayout pickerLayout;
    public final AppCompatTextView resultLayout;
    public final PhotoHolderBinding photoHolder;
    public final AppCompatTextView previewImage;
    public final AppCompatTextView photoSizeTitle;
    public final RadioGroup formatToggle;
    public final Button resizeAction;
    public final ImageView resizeHolder;
    public final View compressAction;
    public final View clearAction;
    public final View exifAction;
    public final View convertAction;

    /**
     * snapButton and imagePickerChooser are accepted but stored in no field, so those two radio
     * buttons can't be reached through this binding; seekBar is stored as compressSeekBar and
     * resizeButton as resizeAction.
     */
    public ResizerLayoutBinding(LinearLayout addAction, TextView heightEdit, TextView widthEdit, LinearLayout closeAction,
            AppCompatTextView progressText, SeekBar seekBar, LinearLayout cropAction, LinearLayout editNameIcon,
            CheckBox exifSwitch, RadioGroup radioGroupOne, ConstraintLayout pickerLayout, AppCompatTextView resultLayout,
            PhotoHolderBinding photoHolder, AppCompatTextView previewImage, AppCompatTextView photoSizeTitle,
            RadioGroup formatToggle, RadioButton snapButton, RadioButton imagePickerChooser, Button resizeButton,
            ImageView resizeHolder) {
        this.addAction = addAction;
        this.heightEdit = heightEdit;
        this.widthEdit = widthEdit;
        this.closeAction = closeAction;
        this.progressText = progressText;
        this.compressSeekBar = seekBar;
        this.cropAction = cropAction;
        this.editNameIcon = editNameIcon;
        this.exifSwitch = exifSwitch;
        this.radioGroupOne = radioGroupOne;
        this.pickerLayout = pickerLayout;
        this.resultLayout = resultLayout;
        this.photoHolder = photoHolder;
        this.previewImage = previewImage;
        this.photoSizeTitle = photoSizeTitle;
        this.formatToggle = formatToggle;
        this.resizeAction = resizeButton;
        this.resizeHolder = resizeHolder;
        // compressAction and progressText are the same view, as are clearAction and resizeHolder,
        // so a listener or visibility set through one name applies to the other.
        this.compressAction = progressText;
        this.clearAction = resizeHolder;
        // These lookups search only pickerLayout's subtree, so they yield null if the header ids
        // sit elsewhere in the layout; a null pickerLayout makes the constructor throw a
        // NullPointerException here.
        this.exifAction = pickerLayout.findViewById(R.id.header_exif_con);
        this.convertAction = pickerLayout.findViewById(R.id.header_cons_convert);
    }
}
