package com.dravodex.imagecompressor.activity;

import ui.BatchActivityHook;

/** Registers the batch screen's back handler with its back-press dispatcher. */
public final class ActivityHelper {
    private ActivityHelper() {}

    public static void attach(BatchActivity activity, BatchActivityHook hook) {
        // With the activity as owner, the hook only runs while it is started and is dropped on
        // destroy.
        activity.getOnBackPressedDispatcher().addCallback(activity, hook);
    }
}
