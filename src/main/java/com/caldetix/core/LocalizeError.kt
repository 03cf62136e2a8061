package com.caldetix.core

import android.content.Context

/**
 * Lets an error supply user-facing text when a Context is available.
 */
interface LocalizeError {
    /**
     * Returns a localized error message.
     */
    fun getLocalError(context: Context?): String?
}
