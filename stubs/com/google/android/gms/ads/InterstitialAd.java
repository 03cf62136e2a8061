/*
 * Stand-in for Google Mobile Ads' InterstitialAd (a Google SDK, not served by a public registry):
 * ads never fill, so every load fails at once with a "no fill" error to the listener, and the ad
 * is never loaded nor left loading.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
  private String adUnitId;
  private AdListener adListener;

  public InterstitialAd(Context context) {
  }

  public String getAdUnitId() {
    return adUnitId;
  }

  public void setAdUnitId(String adUnitId) {
    this.adUnitId = adUnitId;
  }

  public AdListener getAdListener() {
    return adListener;
  }

  public void setAdListener(AdListener adListener) {
    this.adListener = adListener;
  }

  public boolean isLoaded() {
    return false;
  }

  public boolean isLoading() {
    return false;
  }

  /**
   * Fails within this call, while the SDK calls the listener later.
   */
  public void loadAd(AdRequest adRequest) {
    if (adListener != null) {
      adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
    }
  }

  public void show() {
  }
}
