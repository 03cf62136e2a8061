/*
 * Stand-in for Google Mobile Ads' AdRequest (a Google SDK, not served by a public registry): a
 * request carries nothing, since no ad is ever served.
 */
package com.google.android.gms.ads;

public class AdRequest {
  private AdRequest() {
  }

  public static class Builder {
    public Builder addTestDevice(String deviceId) {
      return this;
    }

    public AdRequest build() {
      return new AdRequest();
    }
  }
}
