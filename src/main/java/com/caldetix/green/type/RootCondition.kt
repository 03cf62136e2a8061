/*
 * Represents an averaged-price entry and turns it into a detail search over that entry's period.
 */
package com.caldetix.green.type

import android.os.Parcelable
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.SearchType
import com.soywiz.klock.DateTime

@kotlinx.parcelize.Parcelize
data class RootCondition(
    val periodType: PeriodType,
    val sdate: DateTime,
    val avgResult: AvgResult,
) : Parcelable {
    /**
     * DAY yields the date with no end; WEEK, MONTH and YEAR yield the calendar start and end; raw
     * periods throw.
     */
    fun getDatePair(): Pair<DateTime, DateTime?> {
        return when(periodType) {
            PeriodType.DAY -> sdate to null
            PeriodType.WEEK -> sdate.startOfWeek to sdate.endOfWeek
            PeriodType.MONTH -> sdate.startOfMonth to sdate.endOfMonth
            PeriodType.YEAR -> sdate.startOfYear to sdate.endOfYear
            else -> throw IllegalArgumentException("평균가 데이터만 가능합니다.")
        }
    }

    fun getDateholder() = sdate.periodHolder(periodType)

    /**
     * Always a PROD detail search in local time that reuses the result's selection; it inherits
     * getDatePair's throw for raw periods.
     */
    fun getSearchCondition(): SearchCondition {
        return SearchCondition(
            searchType = SearchType.PROD,
            periodType = PeriodType.DETAIL,
            sdate = getDatePair().first.local,
            edate = getDatePair().second?.local,
            select = avgResult.selection,
        )
    }
}
