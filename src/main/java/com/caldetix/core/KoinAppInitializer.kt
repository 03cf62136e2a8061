package com.caldetix.core

import org.koin.core.Koin

/**
 * Implemented by the application context so that [KoinInitializer] can start Koin.
 */
interface KoinAppInitializer {
    /**
     * Returns the running Koin instance, so repeated calls must not start a second one.
     */
    fun startKoinIfNeeded(): Koin
}
