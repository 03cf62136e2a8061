/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (a Google service, not served by a
 * public registry): there is no messaging server, so subscribing only remembers the topic and
 * hands back a completed task. getSubscribedTopics() lets a test read (or clear) what was
 * subscribed.
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {
  private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

  private final Set<String> subscribedTopics = Collections.synchronizedSet(new LinkedHashSet<>());

  public static FirebaseMessaging getInstance() {
    return INSTANCE;
  }

  /**
   * Takes any topic name; Firebase rejects names outside its allowed pattern.
   */
  public Task<Void> subscribeToTopic(String topic) {
    subscribedTopics.add(topic);
    return new Task<>(null);
  }

  /** The topics subscribed so far (live set: a test may clear it). */
  public Set<String> getSubscribedTopics() {
    return subscribedTopics;
  }
}
