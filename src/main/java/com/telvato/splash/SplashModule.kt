/*
 * Gives each SplashFragment scope its own CounterUtil, backed by bound SharedPreferences if
 * present, else the application's default preferences.
 */
package com.telvato.splash

import androidx.preference.PreferenceManager
import com.telvato.splash.utils.CounterUtil
import org.koin.android.ext.koin.androidApplication
import org.koin.dsl.module

val splashModule = module {
  scope<SplashFragment> {
    scoped {
      CounterUtil(
        getOrNull() ?: PreferenceManager.getDefaultSharedPreferences(
          androidApplication())
      )
    }
  }
}
