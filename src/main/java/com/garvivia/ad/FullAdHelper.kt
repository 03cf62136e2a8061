/*
 * Exposes the shared interstitial as a one-shot flow and starts its loading. splashFlow emits the
 * ad once it is loaded or closes with an AdError. loadAds must already have started a load, or the
 * flow fails at once.
 */
package com.garvivia.ad

import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.LoadAdError
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class FullAdHelper(val interstitialAd: InterstitialAd, val adRequest: AdRequest) {

    suspend fun splashFlow(): Flow<InterstitialAd> = callbackFlow {

        with(interstitialAd) {
            when {
                isLoaded -> {
                    trySend(interstitialAd)
                    close()
                }
                // A load is in progress, so the result arrives through this listener, which
                // replaces any earlier one.
                isLoading -> {
                    adListener = object : AdListener() {
                        override fun onAdLoaded() {
                            trySend(interstitialAd)
                            close()
                        }

                        override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                            super.onAdFailedToLoad(loadAdError)
                            close(AdError.FailToLoad(loadAdError))
                        }
                    }
                }
                else -> {
                    // Nothing is loaded or loading, so the flow fails at once with NotLoaded.
                    close(AdError.NotLoaded())

                }
            }
        }

        // Keeps the flow open until it is closed, then detaches the listener so later load
        // callbacks no longer reach this flow.
        awaitClose {
            interstitialAd.adListener = null
        }
    }

    fun loadAds() {
        with(interstitialAd) {
            // The request is skipped only when an ad is already loaded; a load in progress is not
            // checked.
            if (!interstitialAd.isLoaded) {
                loadAd(adRequest)
            }
        }
    }
}
