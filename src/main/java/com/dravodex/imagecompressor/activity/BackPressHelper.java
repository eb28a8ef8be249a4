package com.dravodex.imagecompressor.activity;

import c3.BackPressedCallback;

/** Registers the resizer's back handler with its back-press dispatcher. */
public final class BackPressHelper {
    private BackPressHelper() {}

    public static void register(ResizerActivity activity, BackPressedCallback callback) {
        // Owned by the activity, so the callback goes away with it on destroy.
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }
}
