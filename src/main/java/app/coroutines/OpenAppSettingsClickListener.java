/*
 * Dialog button handler that dismisses the dialog, then opens the system settings page for this
 * app. From that page the user can grant permissions that were denied.
 */
package app.coroutines;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.dravodex.imagecompressor.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAppSettingsClickListener implements DialogInterface.OnClickListener {

    public final MainActivity activity;

    public OpenAppSettingsClickListener(MainActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onClick(
            DialogInterface dialogInterface,
            int which
    ) {

        Context context = this.activity;


        Intrinsics.checkNotNullParameter(context, "this$0");

        // Dismissed first so the dialog does not stay on screen behind the settings page.
        dialogInterface.dismiss();

        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");

        String scheme = "package";

        String packageName = context.getPackageName();

        // Builds a URI of the form package:<this app's package name>; the settings action needs
        // this to know which app's page to show.
        Uri uri = Uri.fromParts(scheme, packageName, null);

        Intrinsics.checkNotNullExpressionValue(uri, "fromParts(\n             …eName, null\n            )");

        intent.setData(uri);
        // Started from the activity context, so no new-task flag is needed.
        context.startActivity(intent);
    }
}
