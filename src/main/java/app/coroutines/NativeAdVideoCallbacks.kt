package app.coroutines

import com.google.android.gms.ads.VideoController

/** The native ad's video callbacks: nothing to do when the video ends. */
class NativeAdVideoCallbacks : VideoController.VideoLifecycleCallbacks()
