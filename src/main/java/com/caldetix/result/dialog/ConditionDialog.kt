/*
 * Shows a SearchCondition in a bottom sheet, reading it from the fragment arguments under the key
 * "SEARCH_CONDITION" and binding it into the inflated layout. The close image and swiping the
 * sheet fully down both dismiss it, and dragging changes how strongly the background is dimmed.
 */
package com.caldetix.result.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldetix.green.type.SearchCondition
import com.caldetix.result.databinding.DialogConditionBinding
import zalberel.xyz.core.core.extension.argument

class ConditionDialog : BottomSheetDialogFragment() {
    /**
     * The key must match the one ConditionDialogArgs writes, or the argument is not found.
     */
    val condition by argument<SearchCondition>("SEARCH_CONDITION")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = DialogConditionBinding.inflate(inflater).apply {
        // The label is needed because the binding has its own condition property; without it, that
        // property would be assigned to itself.
        condition = this@ConditionDialog.condition

        imageConditionClose.setOnClickListener {
            dismiss()
        }
    }.root

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            // The sheet callback is attached again on every show of this dialog.
            setOnShowListener {
                behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        // Once the sheet is dragged fully off screen, dismissing also removes the
                        // dialog instead of leaving it invisible.
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {
                        // NaN offsets are skipped so the window never gets an undefined dim
                        // amount.
                        if (!slideOffset.isNaN()) {
                            // Collapsed (0) gives 0.5, hidden (-1) gives 0 and fully expanded (1)
                            // gives 1, so the dim fades as the sheet is dragged down.
                            window?.setDimAmount(0.5f + slideOffset / 2)
                        }
                    }
                })
            }
        }
    }
}
