/*
 * Extends the shared base messaging service, passing each refreshed push token on to the base
 * class.
 */
package com.caldetix.app

import com.google.firebase.messaging.RemoteMessage
import com.telvato.splash.base.BaseMessagingService

class CoreMessgingService : BaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

    }
}
