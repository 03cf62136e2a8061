/*
 * Startup initializer that starts the Mobile Ads SDK and sets ad audio to 0.2 volume, depending on
 * no other initializer.
 */
package com.garvivia.ad

import android.content.Context
import androidx.startup.Initializer
import com.google.android.gms.ads.MobileAds

class AdInit : Initializer<Unit> {
    override fun create(context: Context) {
        MobileAds.initialize(context)
        MobileAds.setAppVolume(0.2f)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
