/*
 * Switches ConverterActivity between its compression-level layout and its custom-size layout when
 * the radio selection changes, and records the choice in firstLaunch. Picking any option other
 * than compress_level_radio also shows a note dialog, unless the db_alert preference read through
 * the activity's showAlert field is false. Binding and showAlert must be set before the listener
 * fires, or an UninitializedPropertyAccessException is thrown.
 */
package app.coroutines;

import android.view.View;
import android.content.SharedPreferences;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import app.databinding.ActivityConverterBinding;
import app.imagecompress.AlertOkListener;
import app.imagecompress.IntentFactory;
import kotlin.jvm.internal.Intrinsics;
import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.ConverterActivity;

public final class CompressLevelCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final ConverterActivity activity;

    public CompressLevelCheckedListener(ConverterActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        ConverterActivity converterActivity = this.activity;
        Intrinsics.checkNotNullParameter(converterActivity, "this$0");
        // Exactly one of the two layouts is shown
        // at a time.
        if (checkedId == R.id.compress_level_radio) {
            ActivityConverterBinding activityConverterBinding = converterActivity.binding;
            if (activityConverterBinding != null) {
                activityConverterBinding.tagMiddle.compressLevelLayout.setVisibility(View.VISIBLE);
                // firstLaunch is true while the compression-level layout is the shown one, and
                // false after any other selection.
                converterActivity.firstLaunch = true;
                ActivityConverterBinding activityConverterBinding2 = converterActivity.binding;
                if (activityConverterBinding2 != null) {
                    activityConverterBinding2.tagMiddle.customSizeLayout.setVisibility(View.GONE);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Any checked id other than compress_level_radio lands here, not only a custom-size id.
        ActivityConverterBinding activityConverterBinding3 = converterActivity.binding;
        if (activityConverterBinding3 != null) {
            activityConverterBinding3.tagMiddle.compressLevelLayout.setVisibility(View.GONE);
            converterActivity.firstLaunch = false;
            ActivityConverterBinding activityConverterBinding4 = converterActivity.binding;
            if (activityConverterBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            activityConverterBinding4.tagMiddle.customSizeLayout.setVisibility(View.VISIBLE);
            // showAlert is read as SharedPreferences; if it has not been set, an
            // UninitializedPropertyAccessException is thrown at the end of this branch.
            SharedPreferences sharedPreferences = converterActivity.showAlert;
            if (sharedPreferences != null) {
                // A missing db_alert key defaults to true, so the note is shown until something
                // stores false under that key.
                boolean showDbAlert = sharedPreferences.getBoolean("db_alert", true);
                if (showDbAlert) {
                    IntentFactory intentFactory = converterActivity.intentFactory;
                    SharedPreferences sharedPreferences2 = converterActivity.showAlert;
                    if (sharedPreferences2 != null) {
                        // The OK listener gets the same preferences object the flag was read from.
                        AlertOkListener okListener = new AlertOkListener(sharedPreferences2);
                        intentFactory.getClass();
                        // The dialog is built on intentFactory's own context, and its message,
                        // title and button text are all read from that context's resources.
                        AlertDialog.Builder builder = new AlertDialog.Builder(intentFactory.context);
                        String string = intentFactory.context.getResources().getString(R.string.specified_feature);
                        builder.setMessage(string);
                        // Not cancelable, so back presses and outside touches do not close it;
                        // only the OK button does.
                        builder.setCancelable(false);
                        String string2 = intentFactory.context.getResources().getString(R.string.note);
                        builder.setTitle(string2);
                        String string3 = intentFactory.context.getResources().getString(R.string.ok);
                        builder.setPositiveButton(string3, okListener);
                        builder.create().show();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("showAlert");
                    throw null;
                }
                // When db_alert is false the layouts still switch, but no dialog appears.
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("showAlert");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
