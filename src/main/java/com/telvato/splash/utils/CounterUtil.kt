package com.telvato.splash.utils

import android.content.SharedPreferences

/**
 * Counts app starts in the given preferences under "APP_COUNT" and says when to ask for feedback:
 * on every FEEDBACK_EVERY-th start.
 */
class CounterUtil(private val preference: SharedPreferences) {

    companion object {
        const val APP_COUNT = "APP_COUNT"
        const val FEEDBACK_EVERY = 10
    }

    /**
     * Returns 0 when nothing is stored, so the first start counts as 1.
     */
    fun loadCount(): Int = preference.getInt(APP_COUNT, 0)

    /**
     * Counts this start, so call it once per start; true when the new count is a multiple of
     * FEEDBACK_EVERY.
     */
    fun isShowFeedback(): Boolean {
        val count = loadCount() + 1
        preference.edit().putInt(APP_COUNT, count).apply()
        // A count of 10 or 20 gives true, and 9 or 11 gives false. Starts 1 to 9 never ask.
        return count % FEEDBACK_EVERY == 0
    }
}
