/*
 * Extends AdEventListener without adding or overriding anything, so all its behaviour is
 * inherited.
 */
package app.coroutines;

import app.ads.AdEventListener;

public final class PlaceholderAdCallback extends AdEventListener {
}
