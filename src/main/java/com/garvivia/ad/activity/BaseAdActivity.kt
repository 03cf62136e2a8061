/*
 * Provides a base activity that subscribes to notification topics when created and manages a
 * native ad dialog shown on back. onCreate subscribes Firebase messaging to each topic in the Koin
 * "TOPIC_SETTING" list whose preference is enabled. onStart preloads the dialog's native ad.
 * showBackFragment either shows the dialog or, when isSkipBackAds returns true, finishes directly.
 * Subclasses override isSkipBackAds to turn both the preload and the dialog off.
 */
package com.garvivia.ad.activity

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.firebase.messaging.FirebaseMessaging
import com.garvivia.ad.R
import com.garvivia.ad.backad.AdmobDialog
import com.garvivia.ad.backad.OnBackPressListener
import com.orhanobut.logger.Logger
import com.caldetix.core.TopicSetting
import org.koin.android.ext.android.getKoin
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

abstract class BaseAdActivity : AppCompatActivity() {

    /**
     * Built lazily on first use, which is after the activity can resolve string resources.
     */
    val nativeTedAdmobDialog: AdmobDialog by lazy {
        AdmobDialog.Builder(
            this,
            1,
            getString(R.string.ADMOB_NATIVE_ID)
        )
            .setAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
                    super.onAdFailedToLoad(loadAdError)
                    loadAdError?.let {
                        Logger.d("BackAdActivity Fail To Load - reaonse : ${it.message}")
                    }
                }
            })
            .setOnBackPressListener(object : OnBackPressListener {
                override fun onFinish() {
                    finish()
                }

                override fun onAdShow() {
                    // Requests the next native ad once one is shown, so a later back press has one
                    // ready.
                    nativeTedAdmobDialog.loadNative()
                }
            })
            .create()
    }

    open fun showBackFragment() {
        if (isSkipBackAds()) {
            finish()
        } else {
            nativeTedAdmobDialog.show()
        }
    }

    open fun loadBackAd() {
        if (!isSkipBackAds()) {
            nativeTedAdmobDialog.loadNative()
        }
    }

    open fun isSkipBackAds(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupNotification()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the ad is requested again each time the activity becomes
        // visible.
        loadBackAd()
    }

    private val preference by inject<SharedPreferences>()
    private val firebaseMessaging by lazy { FirebaseMessaging.getInstance() }

    private fun setupNotification() {
        // getOrNull yields null when no list is defined, and then nothing is subscribed. A topic
        // with no stored preference counts as enabled.
        getKoin().getOrNull<List<TopicSetting>>(named("TOPIC_SETTING"))?.filter {
            preference.getBoolean(it.topicCode, true)
        }?.forEach {
            firebaseMessaging.subscribeToTopic(it.topicCode)
        }
    }
}
