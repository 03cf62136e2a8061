/*
 * Logs interstitial load results under the NAV_ADS tag, adding the helper's ad unit id on failure.
 * Both callbacks then defer to AdListener's own handling through super.
 */
package com.garvivia.ad

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.garvivia.ad.NavigationAdHelper.Companion.NAV_ADS
import com.orhanobut.logger.Logger

class NavigationAdListener(private val helper: NavigationAdHelper) : AdListener() {
    /**
     * loadAdError may be null, so the message is read with a safe call.
     */
    override fun onAdFailedToLoad(loadAdError: LoadAdError?) {
        Logger.t(NAV_ADS).i("onAdFailedToLoad called Fail to Load ${loadAdError?.message}")
        Logger.t(NAV_ADS).i("AD Unit Id ${helper.interstitialAd.adUnitId}")
        super.onAdFailedToLoad(loadAdError)
    }

    override fun onAdLoaded() {
        Logger.t(NAV_ADS).i("onAdLoaded called Success to Load Ad")
        super.onAdLoaded()
    }
}
