/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (a Google service, not served by a public
 * registry): the code only receives it and reads nothing from it.
 */
package com.google.firebase.messaging;

public class RemoteMessage {
}
