/*
 * Stand-in for Firebase Crashlytics (a Google service, not served by a public registry): log
 * lines go to the device log instead of a crash report.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public class FirebaseCrashlytics {
  private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

  public static FirebaseCrashlytics getInstance() {
    return INSTANCE;
  }

  public void log(String message) {
    Log.d("Crashlytics", message);
  }
}
