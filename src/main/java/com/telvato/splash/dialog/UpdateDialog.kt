package com.telvato.splash.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.telvato.splash.R
import zalberel.xyz.core.core.extension.openPlayStore

/**
 * Asks for an update; its button opens the store page of the package id given as the dialog's tag
 * and leaves the dialog open, so the old version goes no further.
 */
class UpdateDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.update_title)
            .setMessage(R.string.update_message)
            .setPositiveButton(R.string.update_button, null)
            .create().apply {
                // Set once shown, since a button listener given to the builder would dismiss.
                setOnShowListener {
                    // getButton returns nothing until the dialog has been shown, which is a second
                    // reason to wait for onShow.
                    getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener {
                        // An empty tag falls back to this app's own package.
                        requireContext().openPlayStore(tag ?: requireContext().packageName)
                    }
                }
            }
    }
}
