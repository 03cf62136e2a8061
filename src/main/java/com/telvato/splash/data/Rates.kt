package com.telvato.splash.data

import androidx.annotation.StringRes
import com.telvato.splash.R

/**
 * The answers the rate dialog offers; GOOD sends the user to the store, the others ask for an
 * opinion, sent with the answer's name.
 */
enum class Rates(@StringRes val title: Int) {
    /**
     * Declaration order is the order of the rate dialog's list.
     */
    GOOD(R.string.rate_good),
    NORMAL(R.string.rate_normal),
    BAD(R.string.rate_bad)
}
