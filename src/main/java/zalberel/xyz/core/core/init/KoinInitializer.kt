/*
 * App Startup initializer that yields the process's Koin instance. An Application implementing
 * KoinAppInitializer starts Koin itself; otherwise an already started global Koin is reused, or a
 * new one is started with only the Android context.
 */
package zalberel.xyz.core.core.init

import android.content.Context
import androidx.startup.Initializer
import org.koin.android.ext.koin.androidContext
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin

class KoinInitializer : Initializer<Koin> {
    override fun create(context: Context): Koin {
        return if (context.applicationContext is KoinAppInitializer) {
            (context.applicationContext as KoinAppInitializer).startKoinIfNeeded()
        } else {
            GlobalContext.getOrNull()
                ?: startKoin {
                    androidContext(context)
                }.koin
        }
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
