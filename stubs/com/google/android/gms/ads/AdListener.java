/*
 * Stand-in for Google Mobile Ads' AdListener (a Google SDK, not served by a public registry).
 */
package com.google.android.gms.ads;

public abstract class AdListener {
  public void onAdLoaded() {
  }

  public void onAdFailedToLoad(LoadAdError loadAdError) {
  }
}
