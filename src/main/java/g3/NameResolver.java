/*
 * Exposes the base class's resolveName under the name resolve and passes the context straight to
 * the base.
 */
package g3;

import android.content.Context;
import android.net.Uri;

/** Another name for utils.NameResolver. */
public final class NameResolver extends utils.NameResolver {
    public NameResolver(Context context) {
        super(context);
    }

    public String resolve(Uri uri) {
        return resolveName(uri);
    }
}
