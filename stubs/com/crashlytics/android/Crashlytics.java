/*
 * Stand-in for the Crashlytics SDK, a crash-report service that no registry here serves: the two
 * members the app calls, writing to android.util.Log instead of sending reports.
 */
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {

    public static void logException(Throwable throwable) {
        Log.e("Crashlytics", "logged exception", throwable);
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
    }
}
