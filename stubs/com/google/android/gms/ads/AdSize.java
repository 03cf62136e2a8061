/*
 * Stand-in for Google Mobile Ads' AdSize (a Google SDK, not served by a public registry): only the
 * size the code asks for (the 300x250 medium rectangle), which no stand-in view measures by.
 */
package com.google.android.gms.ads;

public class AdSize {
  public static final AdSize MEDIUM_RECTANGLE = new AdSize();

  private AdSize() {
  }
}
