/*
 * Holds parcelable search parameters, derives display labels and compact dates from the start
 * date, and converts itself into a history record.
 */
package com.caldetix.green.type

import android.os.Parcelable
import com.caldetix.green.model.SearchType
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import com.soywiz.klock.parse

@kotlinx.parcelize.Parcelize
data class SearchCondition(
    var searchType: SearchType,
    var periodType: PeriodType = PeriodType.DAY,
    var sdate: DateTimeTz = DateTime.nowLocal().minus(1.0.days),
    var edate: DateTimeTz? = null,
    var select: SelectCondition = SelectCondition()
): Parcelable {
    val sdatePeriod get() = sdate.periodHolder(periodType)
    val sdateString get() = sdate.format("YYYYMMdd")

    /**
     * Expects dash-separated year-month-day text.
     */
    fun setSdate(sdateString: String) {
        sdate = DateFormat("YYYY-MM-dd").parse(sdateString)
    }

    /**
     * Stores enums by name, the start as UTC epoch milliseconds and creation as the current unix
     * time; edate is not recorded.
     */
    fun toHistoryModel() = HistoryModel(
        searchType = searchType.name,
        periodType = periodType.name,
        sdate = sdate.utc.unixMillis,
        select = select,
        createdAt = DateTime.nowUnix(),
    )
}

/**
 * Week labels run from this date to six days later, with the two ends in different formats;
 * periods other than YEAR, MONTH and WEEK show the full date.
 */
fun DateTime.periodHolder(periodType: PeriodType): String {
    return when (periodType) {
        PeriodType.YEAR -> "${this.yearInt}년"
        PeriodType.MONTH -> "${this.yearInt}년 ${this.month1}월"
        PeriodType.WEEK -> this.format("YYYY-MM-dd") + " ~ " + this.plus(6.0.days).format("YYYY년 MM월 dd일")
        else -> this.format("YYYY년 MM월 dd일")
    }
}

fun DateTimeTz.periodHolder(periodType: PeriodType): String {
    return when (periodType) {
        PeriodType.YEAR -> "${this.yearInt}년"
        PeriodType.MONTH -> "${this.yearInt}년 ${this.month1}월"
        PeriodType.WEEK -> this.format("YYYY-MM-dd") + " ~ " + this.plus(6.0.days).format("YYYY년 MM월 dd일")
        else -> this.format("YYYY년 MM월 dd일")
    }
}
