/*
 * Dialog button handler that only dismisses the dialog, for whichever button it is attached to.
 */
package app.coroutines;

import android.content.DialogInterface;

import com.dravodex.imagecompressor.activity.MainActivity;

public final class DismissDialogClickListener implements DialogInterface.OnClickListener {

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int which
    ) {


        dialogInterface.dismiss();
    }
}
