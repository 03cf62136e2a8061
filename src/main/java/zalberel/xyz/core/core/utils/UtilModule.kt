/*
 * Registers two Koin singletons: one shared SingleLiveEvent of String under the ACTION_TO_MAIN
 * qualifier, and the application's default SharedPreferences.
 */
package zalberel.xyz.core.core.utils

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import zalberel.xyz.core.core.model.SingleLiveEvent
import org.koin.android.ext.koin.androidApplication
import org.koin.core.qualifier.named
import org.koin.dsl.module

val utilModule = module {
    single(qualifier = named("ACTION_TO_MAIN")) { SingleLiveEvent<String>() }
    single<SharedPreferences> { PreferenceManager.getDefaultSharedPreferences(androidApplication()) }
}
