package N1;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import X2.n_2;
import e1.ResultBannerBinding;

/** The Done screen's binding (fragment_done). */
public final class ConfigurationBinding {
    public final ConstraintLayout root;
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

    public ConfigurationBinding(ConstraintLayout root, AppCompatImageButton btnClose, ConstraintLayout adContainer,
            LinearLayout completionTotalSpaceClickableArea, LinearLayout completionLikeBtn, ResultBannerBinding banner,
            FrameLayout adFrame, AppCompatTextView adLabel, ConstraintLayout rateCard,
            LinearLayout completionWhatsAppGroup, LinearLayout linearLayout, LinearLayout btnComplete,
            n_2 nativeAdView, ConstraintLayout sharingLl, ConstraintLayout sharingSubLl) {
        this.root = root;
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
}
