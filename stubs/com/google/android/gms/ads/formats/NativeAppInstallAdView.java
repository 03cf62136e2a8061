/*
 * Stand-in for Google Mobile Ads' NativeAppInstallAdView (a Google SDK, not served by a public registry): an empty
 * container, since no native ad is ever served to fill it.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeAppInstallAdView extends FrameLayout {
  public NativeAppInstallAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
