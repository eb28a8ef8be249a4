// Stand-in for the Mobile Ads SDK (not rebuilt): status handed to init listeners; no adapters exist.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
    /** Adapter name to adapter state. The stand-in has no adapters, so this map is empty. */
    Map<String, Object> getAdapterStatusMap();
}
