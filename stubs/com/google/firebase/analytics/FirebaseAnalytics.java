/*
 * Stand-in for Firebase Analytics (a Google service, not served by a public registry): events go
 * to the device log instead of an analytics server.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class FirebaseAnalytics {
  private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

  public static FirebaseAnalytics getInstance(Context context) {
    return INSTANCE;
  }

  public void logEvent(String name, Bundle params) {
    Log.d("Analytics", name + " " + params);
  }
}
