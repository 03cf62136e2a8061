package com.telvato.splash.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telvato.splash.R
import com.telvato.splash.data.Rates

/**
 * Lists the Rates values and calls back with the one the user picks; not cancelable, so the splash
 * always goes on from a choice.
 */
class RateDialog(val onRate: (Rates) -> Unit) : DialogFragment() {

    /**
     * Picking an item still closes the dialog. Only back and outside touches are blocked.
     */
    init {
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // One array serves for both labels and lookup, so which always maps to the entry it
        // labels.
        val rates = Rates.values()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.rate_title)
            .setItems(rates.map { getString(it.title) }.toTypedArray()) { _, which ->
                onRate(rates[which])
            }
            .create()
    }
}
