/*
 * Stand-in for Firebase Remote Config's settings (not served by a public registry).
 */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private FirebaseRemoteConfigSettings() {
  }

  public static class Builder {
    public Builder setDeveloperModeEnabled(boolean enabled) {
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings();
    }
  }
}
