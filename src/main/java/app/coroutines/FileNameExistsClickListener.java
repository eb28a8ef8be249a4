/*
 * On any dialog button click, passes DoneActivity's file_name_already_exit text to j on its
 * toastMessage field.
 */
package app.coroutines;

import android.content.DialogInterface;

import androidx.lifecycle.s_2;

import com.dravodex.imagecompressor.R;
import com.dravodex.imagecompressor.activity.DoneActivity;

import kotlin.jvm.internal.Intrinsics;

public final class FileNameExistsClickListener implements DialogInterface.OnClickListener {
    public final DoneActivity activity;

    public FileNameExistsClickListener(DoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The which argument is ignored, so every button sends the same message, and both the text
        // and its target are read from the activity at click time.
        s_2 toastHelper = activity.toastMessage;
        String string = activity.getResources().getString(R.string.file_name_already_exit);
        Intrinsics.checkNotNullExpressionValue(string, "resources.getString(R.st…g.file_name_already_exit)");
        toastHelper.j(string);
    }
}
