/*
 * Stand-in for Google Mobile Ads' LoadAdError (a Google SDK, not served by a public registry): the
 * error every load ends with, since ads never fill here.
 */
package com.google.android.gms.ads;

public class LoadAdError {
  static final LoadAdError NO_FILL = new LoadAdError("No fill.");

  private final String message;

  public LoadAdError(String message) {
    this.message = message;
  }

  public String getMessage() {
    return message;
  }
}
