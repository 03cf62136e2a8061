package com.caldetix.app

import com.google.firebase.messaging.RemoteMessage
import com.telvato.splash.base.BaseMessagingService

class CoreMessgingService : BaseMessagingService() {
    override fun onNewToken(p0: String) {
        super.onNewToken(p0)
    }

    /**
     * Incoming messages are deliberately consumed here without any handling or call to super.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

    }
}
