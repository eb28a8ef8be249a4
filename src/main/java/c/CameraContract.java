package c;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** The camera contract (c.b_2); it keeps the uri the last photo goes to, for the result callback. */
public final class CameraContract extends b_2 {
    public Uri lastUri;

    @Override
    public Intent createIntent(Context context, Uri input) {
        // Kept before launch, because the result callback only gets a Boolean and not the uri.
        lastUri = input;
        return super.createIntent(context, input);
    }
}
