/*
 * Stand-in for Google Mobile Ads' MobileAds (a Google SDK, not served by a public registry): there
 * is no ad service to start and no ad sound to play, so both calls do nothing.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
  public static void initialize(Context context) {
  }

  public static void setAppVolume(float volume) {
  }
}
