package e;

import android.content.Intent;
import android.content.IntentSender;

/** The code's form of an intent-sender request (sender, fill-in intent, flag mask and values). */
public final class IntentSenderRequest {
    public final androidx.activity.result.IntentSenderRequest request;

    public IntentSenderRequest(IntentSender sender, Intent fillInIntent, int flagsMask, int flagsValues) {
        // Builder.setFlags takes the values first and the mask second, the reverse of this
        // constructor's order.
        request = new androidx.activity.result.IntentSenderRequest.Builder(sender).setFillInIntent(fillInIntent)
                .setFlags(flagsValues, flagsMask).build();
    }
}
