package com.dravodex.imagecompressor.activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/** Registers a back callback for as long as the activity lives. */
final class BackHandler {
    private BackHandler() {}

    static void register(ComponentActivity activity, OnBackPressedCallback callback) {
        // Owned by the activity: active while it is started, removed when it is destroyed.
        activity.getOnBackPressedDispatcher().addCallback(activity, callback);
    }
}
