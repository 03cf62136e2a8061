package com.caldetix.green.type

import com.caldetix.green.model.SearchType
import com.soywiz.klock.DateTime

data class HistoryModel(val id: Long? = null,
                        var searchType: String,
                        var periodType: String,
                        var sdate: Double,
                        var select: SelectCondition,
                        var createdAt: Double,
){
    /**
     * valueOf throws IllegalArgumentException if the stored name matches no enum constant, so
     * renaming a constant breaks older saved history.
     */
    fun toSearchCondition(): SearchCondition {
        return SearchCondition(
            SearchType.valueOf(this.searchType),
            PeriodType.valueOf(this.periodType),
            DateTime(this.sdate).local,
            select = select)
    }
}
