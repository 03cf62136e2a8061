package com.garvivia.ad

import android.content.SharedPreferences
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.orhanobut.logger.Logger

class NavigationAdHelper(
    val interstitialAd: InterstitialAd,
    val adRequest: AdRequest,
    val sharedPreferences: SharedPreferences
) {

    /**
     * Persisted under "NAV_COUNT" so the hit counter survives restarts; reads 0 when the key has
     * never been written.
     */
    val count get() = sharedPreferences.getInt("NAV_COUNT", 0)

    /**
     * True when the stored count is a multiple of count, so a stored 0 shows on the first hit;
     * with count 3 it shows at 0, 3, 6. A count of 0 throws ArithmeticException.
     */
    fun checkHitCount(count: Int): Boolean {
        loadAds()
        Logger.t(NAV_ADS).i("Load Count is ${this.count}, is Show Ads? - ${this.count % count == 0}")
        return this.count % count == 0
    }

    fun addCount() {
        sharedPreferences.edit().putInt("NAV_COUNT", count + 1).apply()
    }


    /**
     * Requests a new ad only when none is loaded; a load already in progress is left alone.
     */
    fun loadAds() {
        when {
            !interstitialAd.isLoaded -> {
                interstitialAd.loadAd(adRequest)
                Logger.t(NAV_ADS).i("Ads is Not Loaded, request Loading")
            }
            interstitialAd.isLoading -> {
                Logger.t(NAV_ADS).i("Ads is Loading")
            }
            else -> {
                Logger.t(NAV_ADS).i("Ads Already Loaded")
            }
        }
    }

    companion object {
        const val NAV_ADS = "NAV_ADS"
    }
}
