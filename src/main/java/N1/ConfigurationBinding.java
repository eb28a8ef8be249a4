/*
 * Holds the views of two unrelated layouts in one class. The first constructor fills the Done
 * screen's fields and sets every configuration field to null; the second does the reverse. No
 * instance has both groups filled, so a caller must read only the group its constructor set,
 * because the other group's fields are null and fail on use. The Done root is kept in doneRoot
 * rather than root, since root is typed LinearLayout and the Done layout's root is a
 * ConstraintLayout.
 */
package N1;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import X2.n_2;
import E3.PresetBinding;
import T0.LinearBinding;
import e1.ResultBannerBinding;
import h5.BillingManager;

/**
 * Two bindings merged under one name: the Done screen's (fragment_done, root doneRoot) and the
 * default configuration's (configuration, root root); each constructor fills its own fields.
 */
public final class ConfigurationBinding {
    /**
     * The configuration layout's root; null on instances built for the Done screen.
     */
    public final LinearLayout root;
    public final AppCompatButton button;
    public final AppCompatImageButton imageButton;
    public final AppCompatCheckBox checkBox;
    public final ProgressBar progress;
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final RadioButton radioButton3;
    /**
     * Nested bindings of the included sections, reached through their own fields, for example
     * sectionBinding.qualitySeekBar.
     */
    public final ConfigurationSectionBinding sectionBinding;
    public final PresetBinding presetBinding;
    public final LinearBinding linearBinding;
    /**
     * buttonGroup2 and buttonGroup are two separate included groups of the same binding type; in
     * the constructor buttonGroup2 comes first, so a swap would compile unnoticed.
     */
    public final ButtonGroupBinding buttonGroup2;
    public final ButtonGroupBinding buttonGroup;
    public final BillingManager billingManager;
    /**
     * The Done screen's root; the first constructor's parameter named root lands here, not in
     * root.
     */
    public final ConstraintLayout doneRoot;
    public final AppCompatImageButton btnClose;
    public final ConstraintLayout adContainer;
    public final LinearLayout completionTotalSpaceClickableArea;
    public final LinearLayout completionLikeBtn;
    public final ResultBannerBinding banner;
    public final FrameLayout adFrame;
    public final AppCompatTextView adLabel;
    public final ConstraintLayout rateCard;
    public final LinearLayout completionWhatsAppGroup;
    public final LinearLayout linearLayout;
    public final LinearLayout btnComplete;
    public final n_2 nativeAdView;
    public final ConstraintLayout sharingLl;
    public final ConstraintLayout sharingSubLl;

    /**
     * The Done-screen constructor: root is the ConstraintLayout stored as doneRoot, and the
     * fourteen other arguments map one to one onto the same-named fields.
     */
    public ConfigurationBinding(ConstraintLayout root, AppCompatImageButton btnClose, ConstraintLayout adContainer,
            LinearLayout completionTotalSpaceClickableArea, LinearLayout completionLikeBtn, ResultBannerBinding banner,
            FrameLayout adFrame, AppCompatTextView adLabel, ConstraintLayout rateCard,
            LinearLayout completionWhatsAppGroup, LinearLayout linearLayout, LinearLayout btnComplete,
            n_2 nativeAdView, ConstraintLayout sharingLl, ConstraintLayout sharingSubLl) {
        this.doneRoot = root;
        // Every final field must be assigned in each constructor, so each configuration-side field
        // gets an explicit null.
        this.root = null;
        button = null;
        imageButton = null;
        checkBox = null;
        progress = null;
        radioButton1 = null;
        radioButton2 = null;
        radioButton3 = null;
        sectionBinding = null;
        presetBinding = null;
        linearBinding = null;
        buttonGroup2 = null;
        buttonGroup = null;
        billingManager = null;
        this.btnClose = btnClose;
        this.adContainer = adContainer;
        this.completionTotalSpaceClickableArea = completionTotalSpaceClickableArea;
        this.completionLikeBtn = completionLikeBtn;
        this.banner = banner;
        this.adFrame = adFrame;
        this.adLabel = adLabel;
        this.rateCard = rateCard;
        this.completionWhatsAppGroup = completionWhatsAppGroup;
        this.linearLayout = linearLayout;
        this.btnComplete = btnComplete;
        this.nativeAdView = nativeAdView;
        this.sharingLl = sharingLl;
        this.sharingSubLl = sharingSubLl;
    }

    /**
     * The configuration constructor: all fourteen arguments go to the same-named fields, and the
     * fifteen Done-screen fields, doneRoot included, are set to null.
     */
    public ConfigurationBinding(LinearLayout root, AppCompatButton button, AppCompatImageButton imageButton,
            AppCompatCheckBox checkBox, ProgressBar progress, RadioButton radioButton1, RadioButton radioButton2,
            RadioButton radioButton3, ConfigurationSectionBinding sectionBinding, PresetBinding presetBinding,
            LinearBinding linearBinding, ButtonGroupBinding buttonGroup2, ButtonGroupBinding buttonGroup,
            BillingManager billingManager) {
        this.root = root;
        this.button = button;
        this.imageButton = imageButton;
        this.checkBox = checkBox;
        this.progress = progress;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.sectionBinding = sectionBinding;
        this.presetBinding = presetBinding;
        this.linearBinding = linearBinding;
        this.buttonGroup2 = buttonGroup2;
        this.buttonGroup = buttonGroup;
        this.billingManager = billingManager;
        doneRoot = null;
        btnClose = null;
        adContainer = null;
        completionTotalSpaceClickableArea = null;
        completionLikeBtn = null;
        banner = null;
        adFrame = null;
        adLabel = null;
        rateCard = null;
        completionWhatsAppGroup = null;
        linearLayout = null;
        btnComplete = null;
        nativeAdView = null;
        sharingLl = null;
        sharingSubLl = null;
    }
}
