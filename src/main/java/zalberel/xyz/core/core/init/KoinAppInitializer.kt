/*
 * Lets the Application supply its own Koin startup to KoinInitializer.
 */
package zalberel.xyz.core.core.init

import org.koin.core.Koin

interface KoinAppInitializer {
    fun startKoinIfNeeded(): Koin
}
