package com.caldetix.green.type

import android.os.Parcelable
import com.caldetix.green.model.SearchType
import com.soywiz.klock.DateFormat
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import com.soywiz.klock.parse

/**
 * sdate defaults to one day before now in local time, evaluated each time an instance is created.
 */
@kotlinx.parcelize.Parcelize
data class SearchCondition(
    var searchType: SearchType,
    var periodType: PeriodType = PeriodType.DAY,
    var sdate: DateTimeTz = DateTime.nowLocal().minus(1.0.days),
    var edate: DateTimeTz? = null,
    var select: SelectCondition = SelectCondition()
): Parcelable {
    val sdatePeriod get() = sdate.periodHolder(periodType)
    /**
     * Compact form without separators, for example 20240105, unlike the dashed form used
     * elsewhere.
     */
    val sdateString get() = sdate.format("YYYYMMdd")

    /**
     * The input must be dashed YYYY-MM-dd; other text makes parse throw.
     */
    fun setSdate(sdateString: String) {
        val format = "YYYY-MM-dd"
        sdate = DateFormat(format).parse(sdateString)
    }

    /**
     * The history timestamp records when the model was built, not the searched date.
     */
    fun toHistoryModel() = HistoryModel(
        searchType = searchType.name,
        periodType = periodType.name,
        sdate = sdate.utc.unixMillis,
        select = select,
        createdAt = DateTime.nowUnix(),
    )
}
