/*
 * Holds the premium screen's views: a ScrollView root, header and footer layouts, two images,
 * three text views and nine LinearLayout sections. Each is taken unchanged from the constructor,
 * with no lookup or checks. getRoot returns the ScrollView, so the whole screen scrolls as one.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/** Binding of activity_premium. */
public final class ActivityPremiumBinding implements androidx.viewbinding.ViewBinding {
    public final ScrollView root;
    public final AppCompatTextView actionButton;
    public final LinearLayout firstSection;
    public final LinearLayout secondSection;
    public final ConstraintLayout headerLayout;
    public final AppCompatImageView topImage;
    public final LinearLayout thirdSection;
    public final AppCompatImageView bottomImage;
    public final LinearLayout fourthSection;
    public final LinearLayout fifthSection;
    public final AppCompatTextView infoText;
    public final LinearLayout sixthSection;
    public final LinearLayout seventhSection;
    public final LinearLayout eighthSection;
    public final AppCompatTextView footerText;
    public final ConstraintLayout footerLayout;
    public final LinearLayout ninthSection;

    /**
     * The seventeen parameters follow declaration order, not section number: headerLayout and
     * topImage come between secondSection and thirdSection, and footerText and footerLayout come
     * before ninthSection. Nine of them are LinearLayouts, so passing two sections in swapped
     * order compiles and binds the wrong ones.
     */
    public ActivityPremiumBinding(ScrollView root, AppCompatTextView actionButton, LinearLayout firstSection, LinearLayout secondSection, ConstraintLayout headerLayout, AppCompatImageView topImage, LinearLayout thirdSection, AppCompatImageView bottomImage, LinearLayout fourthSection, LinearLayout fifthSection, AppCompatTextView infoText, LinearLayout sixthSection, LinearLayout seventhSection, LinearLayout eighthSection, AppCompatTextView footerText, ConstraintLayout footerLayout, LinearLayout ninthSection) {
        this.root = root;
        this.actionButton = actionButton;
        this.firstSection = firstSection;
        this.secondSection = secondSection;
        this.headerLayout = headerLayout;
        this.topImage = topImage;
        this.thirdSection = thirdSection;
        this.bottomImage = bottomImage;
        this.fourthSection = fourthSection;
        this.fifthSection = fifthSection;
        this.infoText = infoText;
        this.sixthSection = sixthSection;
        this.seventhSection = seventhSection;
        this.eighthSection = eighthSection;
        this.footerText = footerText;
        this.footerLayout = footerLayout;
        this.ninthSection = ninthSection;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
