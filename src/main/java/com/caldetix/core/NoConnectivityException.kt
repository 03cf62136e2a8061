/*
 * An IOException for missing connectivity; getLocalError returns the localized string, or the
 * fixed English message when context is null.
 */
package com.caldetix.core

import android.content.Context
import java.io.IOException

class NoConnectivityException : IOException(), LocalizeError {
    override val message: String?
        get() = "No internet connection"

    override fun getLocalError(context: Context?): String? {
        return context?.getString(R.string.error_no_connection) ?: message
    }
}
