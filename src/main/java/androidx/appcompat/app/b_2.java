package androidx.appcompat.app;

import android.content.Context;

import app.imagecompress.AlertController;

/** The code's name for AlertDialog: a_2 is its Builder, whose a holds the dialog's parameters. */
public final class b_2 {
    private b_2() {}

    public static final class a_2 {
        public final AlertController.b_2 a = new AlertController.b_2();
        private final Context context;

        public a_2(Context context) {
            this.context = context;
        }

        /** The dialog with the title, message, positive button and cancelable flag set in a. */
        public AlertDialog a() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context)
                    .setTitle(a.d).setMessage(a.f).setCancelable(a.m);
            if (a.g != null) {
                builder.setPositiveButton(a.g, a.h);
            }
            return builder.create();
        }
    }
}
