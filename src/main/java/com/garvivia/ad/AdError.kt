/*
 * Exceptions that end the interstitial flow: no load started, or load failed.
 */
package com.garvivia.ad

import com.google.android.gms.ads.LoadAdError

sealed class AdError : Exception() {
    class NotLoaded : AdError()
    class FailToLoad(loadAdError: LoadAdError) : AdError()
}
