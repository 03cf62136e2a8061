/*
 * Stand-in for Firebase Remote Config (a Google service, not served by a public registry). There
 * is no config server: the values are the defaults the app sets, read from its XML defaults
 * resource, and fetchAndActivate activates nothing new.
 */
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private final Map<String, String> values = new HashMap<>();

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return new Task<>(null);
  }

  /** Replaces the defaults with the key/value entries of a defaultsMap XML resource. */
  public synchronized Task<Void> setDefaultsAsync(int resourceId) {
    Map<String, Object> defaults = new HashMap<>();
    try (XmlResourceParser parser = application().getResources().getXml(resourceId)) {
      String tag = null;
      String key = null;
      String value = null;
      for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
        if (event == XmlResourceParser.START_TAG) {
          tag = parser.getName();
          if ("entry".equals(tag)) key = value = null;
        } else if (event == XmlResourceParser.TEXT) {
          if ("key".equals(tag)) key = parser.getText().trim();
          else if ("value".equals(tag)) value = parser.getText().trim();
        } else if (event == XmlResourceParser.END_TAG) {
          // An entry with no value tag becomes "" here; Firebase skips it with a warning.
          if ("entry".equals(parser.getName()) && key != null) defaults.put(key, value == null ? "" : value);
          tag = null;
        }
      }
    } catch (Exception e) {
      return new Task<>(e);
    }
    return setDefaultsAsync(defaults);
  }

  /** Replaces the defaults with the given values. */
  public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
    values.clear();
    for (Map.Entry<String, Object> entry : defaults.entrySet()) {
      values.put(entry.getKey(), String.valueOf(entry.getValue()));
    }
    return new Task<>(null);
  }

  public Task<Boolean> fetchAndActivate() {
    return new Task<>(null);
  }

  public synchronized long getLong(String key) {
    try {
      return Long.parseLong(getString(key));
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public synchronized String getString(String key) {
    String value = values.get(key);
    return value == null ? "" : value;
  }

  private static Context application() throws ReflectiveOperationException {
    // Firebase finds the application through its own start-up provider; the stand-in asks the
    // framework for the running application instead.
    return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
  }
}
