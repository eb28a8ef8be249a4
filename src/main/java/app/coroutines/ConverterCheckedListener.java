/*
 * When radio_custom is selected, shows ConverterActivity's editFileName field and opens the
 * file-name dialog at once; any other selection hides the field. Each branch reads binding and
 * throws UninitializedPropertyAccessException if it is not yet set.
 */
package app.coroutines;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatTextView;

import app.databinding.ActivityConverterBinding;
import app.imagecompress.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.ConverterActivity;

public final class ConverterCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ConverterActivity activity;

    public ConverterCheckedListener(ConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ConverterActivity converterActivity = this.activity;
        Intrinsics.checkNotNullParameter(converterActivity, "this$0");
        // The dialog opens on every change to radio_custom, so picking it again after another
        // option prompts again.
        if (checkedId == R.id.radio_custom) {
            ActivityConverterBinding activityConverterBinding = converterActivity.binding;
            if (activityConverterBinding != null) {
                // The field is made visible first, then passed to showFileNameDialog together with
                // the activity.
                activityConverterBinding.tagMiddle.editFileName.setVisibility(View.VISIBLE);
                IntentFactory intentFactory = converterActivity.intentFactory;
                ActivityConverterBinding activityConverterBinding2 = converterActivity.binding;
                if (activityConverterBinding2 != null) {
                    AppCompatTextView appCompatTextView = activityConverterBinding2.tagMiddle.editFileName;
                    Intrinsics.checkNotNullExpressionValue(appCompatTextView, "binding.tagMiddle.editFileName");
                    intentFactory.showFileNameDialog(converterActivity, appCompatTextView);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Any id other than radio_custom lands here, including the -1 a cleared group reports.
        ActivityConverterBinding activityConverterBinding3 = converterActivity.binding;
        if (activityConverterBinding3 != null) {
            // GONE, so the hidden field takes no space in the layout; any
            // other choice hides it.
            activityConverterBinding3.tagMiddle.editFileName.setVisibility(View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
