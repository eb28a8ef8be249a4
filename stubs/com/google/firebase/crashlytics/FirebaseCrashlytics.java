// Stand-in for Firebase Crashlytics: a recorded exception goes to the log (see l7.e_2).
package com.google.firebase.crashlytics;

public final class FirebaseCrashlytics extends l7.e_2 {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable exception) {
        b(exception);
    }
}
