/*
 * Builds the app's Koin dependency container on first demand and returns the running container on
 * later calls. startKoinIfNeeded reuses a globally started Koin if one exists; otherwise it starts
 * one with the Android context and the feature modules, including appModule. appModule supplies a
 * named OkHttp client and a named list of topic settings.
 */
package com.caldetix.app

import android.app.Application
import com.telvato.splash.splashModule
import com.garvivia.ad.adsModule
import com.caldetix.core.TopicSetting
import com.caldetix.green.baseModule
import com.caldetix.network.RemoteFactory
import com.caldetix.result.resultModule
import com.caldetix.search.searchModule
import zalberel.xyz.core.core.init.KoinAppInitializer
import zalberel.xyz.core.core.utils.utilModule
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

class KoinApp : Application(), KoinAppInitializer {

    /**
     * Reusing GlobalContext avoids Koin's error when startKoin is called a second time.
     */
    override fun startKoinIfNeeded(): Koin  = GlobalContext.getOrNull() ?: startKoin {
        androidContext(this@KoinApp)
        modules(utilModule + splashModule + adsModule)
        modules(baseModule + searchModule + appModule + resultModule)
    }.koin

    companion object {
        val appModule: Module = module {
            // Lookups must use the "OKHTTP_AWS" qualifier, since an unqualified OkHttpClient
            // request will not match this definition.
            single<OkHttpClient>(named("OKHTTP_AWS")) {
                RemoteFactory.createAWSOKHTTP(androidContext())
            }

            // Each TopicSetting pairs a title and a description string resource with a topic key.
            single(named("TOPIC_SETTING")) {
                listOf(
                    //Hot
                    TopicSetting(R.string.action_v5_hot_title, R.string.action_v5_hot_desc, "action_v5_topic")
                )
            }


        }

    }
}
