/*
 * Supplies the base splash screen with Koin-injected counter and ad helpers, and on leaving logs
 * an analytics event, then navigates onward.
 */
package com.telvato.splash

import android.util.Log
import androidx.navigation.fragment.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import com.telvato.splash.base.BaseSplashFragment
import com.telvato.splash.utils.CounterUtil
import com.garvivia.ad.FullAdHelper
import org.koin.android.ext.android.inject

class SplashFragment: BaseSplashFragment() {
    override val countUtil: CounterUtil by inject()
    override val fullAds: FullAdHelper by inject()

    override fun moveToMain(msg: String?) {
        Log.i(MOVE_TO_MAIN, msg ?: "MOVE TO MAIN")
        context?.let { FirebaseAnalytics.getInstance(it).logEvent(MOVE_TO_MAIN, null) }
        // runCatching discards any navigation exception, such as when no NavController can be
        // found for this fragment.
        runCatching { findNavController().navigate(R.id.action_finish_ads) }
    }
}
