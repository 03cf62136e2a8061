/*
 * Base Firebase messaging service that keeps the latest registration token and re-subscribes to
 * topics whenever the token changes. On a new token it saves the token under FCM_TOKEN in the
 * default shared preferences. It then looks up an optional topic list in Koin under the
 * "TOPIC_SETTING" qualifier and subscribes each enabled topic code. If no such list is registered,
 * nothing is subscribed. Subclasses can call createChannel to register a notification channel.
 */
package com.telvato.splash.base

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.SharedPreferences
import android.os.Build
import androidx.preference.PreferenceManager
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.FirebaseMessagingService
import com.caldetix.core.TopicSetting
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/**
 * @property preference sharedPreference
 * @see FirebaseMessagingService
 * @see FirebaseMessaging
 */
abstract class BaseMessagingService : FirebaseMessagingService() {
    companion object {
        /**
         * Preference key that each onNewToken call overwrites with the latest token.
         */
        const val FCM_TOKEN = "FCM_TOKEN"
    }

    /**
     * Lazy, so the application context is read on first use and not while the service is still
     * being constructed.
     */
    private val preference: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(applicationContext)
    }
    private val firebaseMessaging: FirebaseMessaging by lazy {
        FirebaseMessaging.getInstance()
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // apply() saves asynchronously, so this call does not wait for the disk write before
        // topics are subscribed.
        preference.edit().putString(FCM_TOKEN, token).apply()
        // Subscribe to every topic that is enabled in the preferences (enabled by default)
        getKoin().getOrNull<List<TopicSetting>>(named("TOPIC_SETTING"))
            ?.filter { preference.getBoolean(it.topicCode, true) }
            ?.forEach {
                firebaseMessaging.subscribeToTopic(it.topicCode)
            }

    }

    /**
     * Creates a high-importance notification channel on Android O and later.
     */
    fun createChannel(
        id: String,
        title: String
    ) {
        val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Notification channels exist only from API 26 (O), so on older versions nothing is
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    id,
                    title,
                    NotificationManager.IMPORTANCE_HIGH
                )
            )
    }
}
