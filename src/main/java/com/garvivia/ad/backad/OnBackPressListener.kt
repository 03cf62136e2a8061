package com.garvivia.ad.backad

/**
 * Told by the exit dialog when the user chooses to finish, and each time the dialog is shown.
 */
interface OnBackPressListener {
    /**
     * Called after the dialog is dismissed; ending the activity is left to the listener.
     */
    fun onFinish()
    fun onAdShow()
}
