// Stand-in for the Mobile Ads SDK (not rebuilt): an ad view that never gets a fill (no network).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseAdView extends ViewGroup {
    /** Error code for a request that got no ad. */
    private static final int ERROR_CODE_NO_FILL = 3;
    private static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private boolean loading;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * Starts a request. With no network there is never a fill, so a no-fill failure is posted to
     * the main thread; the listener is read when the failure runs, so destroy() silences it.
     */
    public void loadAd(AdRequest request) {
        // Unlike the SDK, whose loadAd throws IllegalStateException when the ad size or ad unit ID
        // is unset, this stub checks neither.
        loading = true;
        mainHandler.post(() -> {
            loading = false;
            AdListener listener = adListener;
            if (listener != null) {
                listener.onAdFailedToLoad(
                        new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", ERROR_DOMAIN, null));
            }
        });
    }

    /** Null, because no ad is ever loaded. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public boolean isLoading() {
        return loading;
    }

    public void pause() {
        // Nothing is running.
    }

    public void resume() {
        // Nothing to restart.
    }

    public void destroy() {
        adListener = null;
    }

    /** The banner keeps the room of its ad size (none without one), filled or not. */
    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        AdSize size = adSize;
        setMeasuredDimension(size == null ? 0 : resolveSize(size.getWidthInPixels(getContext()), widthSpec),
                size == null ? 0 : resolveSize(size.getHeightInPixels(getContext()), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (getChildCount() > 0) {
            View child = getChildAt(0);
            child.layout(0, 0, child.getMeasuredWidth(), child.getMeasuredHeight());
        }
    }
}
