/*
 * Counts back navigations in SharedPreferences and decides on which back presses to show an
 * interstitial ad. The helper keeps a persisted counter under "NAV_COUNT". checkHitCount reads
 * that counter and also starts an ad load, and addCount raises it by one. The Fragment extension
 * registers a back-press callback tied to the view lifecycle. On a hit with a loaded ad, the
 * callback raises the count and shows the ad; on a hit with no loaded ad, it only requests
 * loading; on a miss, it only raises the count. In every case it then navigates up.
 */
package com.garvivia.ad

import android.content.SharedPreferences
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvivia.ad.NavigationAdHelper.Companion.NAV_ADS
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NavigationAdHelper(
    val interstitialAd: InterstitialAd,
    val adRequest: AdRequest,
    val sharedPreferences: SharedPreferences
) {

    /**
     * Read from preferences on every access, so it always reflects the latest addCount; an unset
     * key counts as 0.
     */
    val count get() = sharedPreferences.getInt("NAV_COUNT", 0)

    /**
     * True when the stored count is a multiple of interval, so a stored 0 shows on the first hit;
     * with interval 3 it shows at 0, 3, 6. An interval of 0 throws ArithmeticException.
     */
    fun checkHitCount(interval: Int): Boolean {
        loadAds()
        Logger.t(NAV_ADS).i("Load Count is $count, is Show Ads? - ${count % interval == 0}")
        return count % interval == 0
    }

    fun addCount() {
        // apply writes in the background but updates the in-memory preferences first, so count
        // read right after already sees the new value, for example 4 becomes 5.
        sharedPreferences.edit().putInt("NAV_COUNT", count + 1).apply()
    }


    fun loadAds() {
        // The when takes the first matching branch, so a load is requested whenever isLoaded is
        // false, and the other two branches only log.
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

fun Fragment.addNavigationFullAdCallback(
    count: Int,
    navigationAdHelper: NavigationAdHelper
) {
    navigationAdHelper.loadAds()
    // The callback is enabled from the start and bound to viewLifecycleOwner, so it intercepts
    // back presses only while this fragment's view exists.
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (navigationAdHelper.checkHitCount(count)) {
                    // Show Ad
                    lifecycleScope.launch {
                        // Exceptions from showing or loading are swallowed, so back navigation
                        // still happens.
                        runCatching {
                            when {
                                navigationAdHelper.interstitialAd.isLoaded -> {
                                    Logger.t(NAV_ADS).i("Ads is Loaded, call Showing Ads")
                                    // The count rises only when an ad is shown. If no ad is
                                    // loaded, the count stays put, and the next back press is
                                    // again a hit.
                                    navigationAdHelper.addCount()
                                    navigationAdHelper.interstitialAd.show()
                                    withContext(Dispatchers.IO) {
                                        delay(500)
                                    }
                                }
                                else -> {
                                    Logger.t(NAV_ADS).i("Ads is not Loaded")
                                    navigationAdHelper.loadAds()
                                }
                            }
                        }

                    }
                } else {
                    navigationAdHelper.addCount()
                }
                // Runs on every back press, whichever ad branch was taken.
                findNavController().navigateUp()
            }
        })
}
