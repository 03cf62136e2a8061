/*
 * Stand-in for Google Mobile Ads' NativeContentAdView (a Google SDK, not served by a public registry): an empty
 * container, since no native ad is ever served to fill it.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
  public NativeContentAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
