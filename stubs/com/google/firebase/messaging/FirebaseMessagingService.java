/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (a Google service, not served
 * by a public registry): a plain service with the two callbacks the messaging server would call;
 * here only a test or the start calls them.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  public void onNewToken(String token) {
  }

  public void onMessageReceived(RemoteMessage remoteMessage) {
  }

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }
}
