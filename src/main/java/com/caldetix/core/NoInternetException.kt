/*
 * An IOException for no internet; getLocalError returns the localized string when a context is
 * given, otherwise the fixed English message.
 */
package com.caldetix.core

import android.content.Context
import java.io.IOException

class NoInternetException : IOException(), LocalizeError {
    override val message: String
        get() = "No internet connection"

    override fun getLocalError(context: Context?): String {
        return context?.getString(R.string.error_no_connection) ?: message
    }
}
