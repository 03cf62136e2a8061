/*
 * Stand-in for Google Mobile Ads' AdView (a Google SDK, not served by a public registry): an empty
 * view; ads never fill, so every load fails at once with a "no fill" error to the listener.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  private AdSize adSize;
  private String adUnitId;
  private AdListener adListener;

  public AdView(Context context) {
    super(context);
  }

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public AdSize getAdSize() {
    return adSize;
  }

  public void setAdSize(AdSize adSize) {
    this.adSize = adSize;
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

  /**
   * The listener hears of the failure inside this call; the SDK reports it later, asynchronously.
   */
  public void loadAd(AdRequest adRequest) {
    if (adListener != null) {
      adListener.onAdFailedToLoad(LoadAdError.NO_FILL);
    }
  }
}
