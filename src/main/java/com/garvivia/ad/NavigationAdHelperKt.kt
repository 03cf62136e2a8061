@file:JvmName("NavigationAdHelperKt")

package com.garvivia.ad

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.garvivia.ad.NavigationAdHelper.Companion.NAV_ADS
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun Fragment.addNavigationFullAdCallback(
    count: Int,
    navigationAdHelper: NavigationAdHelper
) {
    // Preloads so an ad can be ready by the first back press.
    navigationAdHelper.loadAds()
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The counter is bumped on both branches except when the ad is due but not loaded,
                // so that same press is retried on the next back.
                if (navigationAdHelper.checkHitCount(count)) {
                    // Show Ad
                    lifecycleScope.launch {
                        // Failures from show or loading are swallowed so navigation still
                        // proceeds.
                        runCatching {
                            when {
                                navigationAdHelper.interstitialAd.isLoaded -> {
                                    Logger.t(NAV_ADS).i("Ads is Loaded, call Showing Ads")
                                    // Counted before show so the next back press is off the
                                    // multiple.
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
                // Runs at once, without waiting for the launched coroutine, so navigation never
                // waits on the ad.
                findNavController().navigateUp()
            }
        })
}
