/*
 * Routes the result screen's buttons by kind. Home pops the back stack to the home destination.
 * Delete and share first need a non-empty selection and show a message otherwise.
 */
package u2;

import android.view.View;
import androidx.navigation.fragment.NavHostFragment;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.ui.result.ResultFragmentR;

/** The screen's buttons: 0 delete the selection, 1 home, 2 share the selection. */
public final class ResultClickListener implements View.OnClickListener {
    private final ResultFragmentR fragment;
    private final int kind;

    public ResultClickListener(ResultFragmentR fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 1) {
            NavHostFragment.findNavController(fragment).popBackStack(R.id.home_fragment, false);
        } else if (fragment.getViewModel().selectedImages.getValue().isEmpty()) {
            fragment.getBaseUtil().showMessage(R.string.no_image_select);
        } else if (kind == 0) {
            ResultFragmentR.deleteSelectedImages(fragment);
        } else {
            ResultFragmentR.forwardUriPaths(fragment);
        }
    }
}
