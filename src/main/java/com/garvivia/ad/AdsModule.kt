/*
 * Koin module that provides one shared interstitial ad, one ad request and a FullAdHelper built
 * from both. Because all three are singletons, every caller loads and shows the same interstitial
 * instance.
 */
package com.garvivia.ad

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.InterstitialAd
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val adsModule = module {

    single {
        InterstitialAd(androidContext()).apply {
            // The ad unit id is read from a string resource through the application context.
            adUnitId = androidContext().getString(R.string.ADMOB_FULL_ID)
        }

    }

    // A single request is built once, with the listed devices registered as test devices, and
    // reused for every load.
    single {
        AdRequest.Builder().addTestDevice("D0CCDB683F50CAA6A7BBABC682AECDD4")
            .addTestDevice("EE30C555058041BF1E57A8225206E9BB")
            .addTestDevice("099F2C1AA80147A4CA81F8C3B5751212")
            .addTestDevice("564C5A5933174624E3F0F4B85A2A3CE6")
            .addTestDevice("A93AC092E91028D77AECDFAA4C3998D3")
            .addTestDevice("81E244DD1A611274429D05D34A5F67AA")
            .addTestDevice("2A52543AF768C34171CBA89B3FCD8361")
            .addTestDevice("93681032CBC30BC252B1EBF52314DB90")
            .addTestDevice("5F9134A4677675D77B078C411B22E608")
            .addTestDevice("FB84981AD011D21514EAC1DB20A65653")
            .addTestDevice("099F2C1AA80147A4CA81F8C3B5751212")
            .build()
    }

    single {
        // Both arguments are resolved by type from the two singletons above.
        FullAdHelper(get(), get())
    }
}
