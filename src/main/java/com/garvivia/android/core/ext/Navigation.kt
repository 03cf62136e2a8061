/*
 * Fragment extensions that navigate only while the fragment is added, so calls made after
 * detachment do nothing.
 */
package com.garvivia.android.core.ext

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.orhanobut.logger.Logger

/**
 * Navigates only while the fragment is added; any failure is logged instead of thrown.
 */
fun Fragment.safeNavigate(resID: Int) {
    runCatching {
        // navigate can still throw, for example for a destination ID the current graph cannot
        // reach.
        findNavControllerSafely()?.navigate(resID)
    }.onFailure { error ->
        Logger.t("ERR_NAVIGATION").e(error.message ?: "error")
    }
}
fun Fragment.safeNavigate(resID: Int, bundle: Bundle) {
    runCatching {
        findNavControllerSafely()?.navigate(resID, bundle)
    }.onFailure { error ->
        Logger.t("ERR_NAVIGATION").e(error.message ?: "error")
    }
}
/**
 * findNavController throws without a host, so detached fragments return null, and callers skip
 * navigation.
 */
fun Fragment.findNavControllerSafely(): NavController? = if (isAdded) findNavController() else null
