package i2;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import com.dravodex.imagecompressor.ui.common.done.DoneFragment;
import k2.DoneViewModel;

/** Done-screen clicks: 0 rate the app on its store page, 1 write feedback. */
public final class RateClickListener implements View.OnClickListener {
    private final DoneViewModel viewModel;
    private final DoneFragment fragment;
    private final int kind;

    public RateClickListener(DoneViewModel viewModel, DoneFragment fragment, int kind) {
        this.viewModel = viewModel;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        String packageName = fragment.requireContext().getPackageName();
        // Kind 0 opens the store page for this package; any other kind opens an email composer
        // whose subject is the package name.
        Intent intent = kind == 0
                ? new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName))
                : new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, packageName);
        // With no app able to handle the intent, the click only logs the exception instead of
        // crashing.
        try {
            fragment.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            A2.AdsHelper.logException(e);
        }
    }
}
