/*
 * Stores a past search as a Room row in the history table and rebuilds a SearchCondition from it.
 * Enum values are kept as name strings and the start date as a Double timestamp.
 */
package com.caldetix.green.type

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.caldetix.green.model.SearchType
import com.soywiz.klock.DateTime

@Entity(tableName = "history")
data class HistoryModel(@PrimaryKey(autoGenerate = true) val id: Long? = null,
                        var searchType: String,
                        var periodType: String,
                        var sdate: Double,
                        var select: SelectCondition,
                        @ColumnInfo(name = "createDate") var createdAt: Double,
){
    /**
     * valueOf throws if a stored name matches no enum constant; sdate is read as unix milliseconds
     * and converted to local time.
     */
    fun toSearchCondition(): SearchCondition {
        return SearchCondition(
            SearchType.valueOf(this.searchType),
            PeriodType.valueOf(this.periodType),
            DateTime(this.sdate).local,
            select = select)
    }
}
