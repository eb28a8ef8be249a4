package app.imagecompress;

import android.content.DialogInterface;

/** The code's name for appcompat's AlertController (package-private there). */
public final class AlertController {
    private AlertController() {}

    /** AlertParams: d title, f message, g positive text, h its listener, m cancelable. */
    public static final class b_2 {
        public CharSequence d, f, g;
        public DialogInterface.OnClickListener h;
        public boolean m = true;
    }
}
