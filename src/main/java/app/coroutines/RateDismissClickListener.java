/*
 * On click, records in the rate preferences that the rating prompt should not be shown, then
 * passes the done activity to a further call. The preference write comes first, so it is stored
 * even if that call leaves the screen.
 */
package app.coroutines;

import android.content.SharedPreferences;
import android.view.View;

import com.dravodex.imagecompressor.activity.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RateDismissClickListener implements View.OnClickListener {

    public final DoneActivity activity;

    public RateDismissClickListener(DoneActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(
            View view
    ) {

        DoneActivity doneActivity = this.activity;

        Intrinsics.checkNotNullParameter(doneActivity, "this$0");

        // The rate preferences must be assigned before this click, or this throws.
        SharedPreferences sharedPreferences = doneActivity.rateDB;

        if (sharedPreferences != null) {

            // apply commits to memory at once and writes to disk in the background, so the flag is
            // readable straight away.
            sharedPreferences.edit().putBoolean("db_rate", false).apply();
        } else {

            Intrinsics.throwUninitializedPropertyAccessException("rateDB");
            throw null;
        }

        doneActivity.helper.getClass();
        androidx.lifecycle.s_2.h(doneActivity);
    }
}
