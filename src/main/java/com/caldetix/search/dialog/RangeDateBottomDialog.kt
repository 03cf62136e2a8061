/*
 * A bottom sheet that picks a year and month, plus a week of that month when the period type is
 * WEEK, and hands the resulting DateTime to the callback before it closes. Its arguments live only
 * in the constructor, so a sheet the system recreates gets the no-argument defaults and dismisses
 * itself in onCreate.
 */
package com.caldetix.search.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.caldetix.core.gone
import com.caldetix.green.type.PeriodType
import com.caldetix.search.databinding.BottomSelectItemBinding
import com.soywiz.klock.DateTime
import java.util.Calendar

class RangeDateBottomDialog(
    val rangeType: PeriodType,
    val dateTime: DateTime,
    val callback: (DateTime) -> Unit
) : BottomSheetDialogFragment() {

    /** The system restores a sheet through this; it has lost its callback, so it closes. */
    constructor() : this(PeriodType.MONTH, DateTime.now(), {})

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system recreated the sheet with the empty callback, so any
        // selection would be lost.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = BottomSelectItemBinding.inflate(inflater)
        // One label per selectable year, matching the picker range; for example, in 2024 that is
        // eleven labels for 2014 to 2024.
        val years = (2014..DateTime.now().yearInt).map { "${it}년" }.toTypedArray()
        binding.pickerYear.minValue = 2014
        binding.pickerYear.maxValue = DateTime.now().yearInt
        binding.pickerYear.displayedValues = years
        binding.pickerYear.value = dateTime.yearInt

        binding.pickerMonth.minValue = 1
        binding.pickerMonth.displayedValues = (1..12).map { "${it}월" }.toTypedArray()
        binding.pickerMonth.maxValue = 12
        binding.pickerMonth.value = dateTime.month1

        if (rangeType == PeriodType.WEEK) {
            val weeks = (1..5).map { "${it}번째주" }.toTypedArray()
            binding.pickerWeek.minValue = 1
            binding.pickerWeek.displayedValues = weeks
            binding.pickerWeek.maxValue = 5
            // The week always starts at 1 rather than being derived from dateTime.
            binding.pickerWeek.value = 1
        } else {
            binding.pickerWeek.gone()
        }

        binding.btnSelectedDialog.setOnClickListener {
            val result = if (rangeType == PeriodType.WEEK) {
                val calendar = Calendar.getInstance()
                calendar.set(Calendar.YEAR, binding.pickerYear.value)
                // Calendar months are zero-based, the picker is one-based
                calendar.set(Calendar.MONTH, binding.pickerMonth.value - 1)
                // With the day of week set to the locale's first day of week, Calendar resolves to
                // the start of that week; for week 1 this can fall in the previous month when the
                // month does not begin on that day.
                calendar.set(Calendar.WEEK_OF_MONTH, binding.pickerWeek.value)
                calendar.set(Calendar.DAY_OF_WEEK, calendar.firstDayOfWeek)
                DateTime(calendar.timeInMillis)
            } else {
                // For other period types the result is the first day of the chosen month, using
                // klock's one-based month directly.
                DateTime(
                    binding.pickerYear.value,
                    binding.pickerMonth.value,
                    1
                )
            }
            callback.invoke(result)
            // The callback runs before dismissing, so it sees the sheet still attached.
            dismiss()
        }
        return binding.root
    }

}
