/*
 * Parcelable filter holding a period, an optional date range, orgNo and rnum.
 */
package com.caldetix.green.type

import android.os.Parcelable
import com.soywiz.klock.DateTime

@kotlinx.parcelize.Parcelize
data class OrgNoCondition(
    var period: PeriodType,
    var sdate: DateTime? = null,
    var edate: DateTime? = null,
    var orgNo: String = "",
    var rnum: String? = null
): Parcelable {
    /**
     * Gives the date as dashed year-month-day, or a fixed placeholder text when the date is unset.
     */
    fun getSdateString() = sdate?.format("YYYY-MM-dd") ?: "선택날짜없음"
    fun getEdateString() = edate?.format("YYYY-MM-dd") ?: "선택날짜없음"
}
