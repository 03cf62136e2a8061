/*
 * Starts Koin through androidx.startup by casting the application context to KoinAppInitializer;
 * if the application doesn't implement it, create throws ClassCastException.
 */
package com.caldetix.core

import android.content.Context
import androidx.startup.Initializer
import org.koin.core.Koin

@Suppress("unused")
class KoinInitializer : Initializer<Koin> {
    override fun create(context: Context): Koin {
        return (context.applicationContext as KoinAppInitializer).startKoinIfNeeded()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }
}
