@file:JvmName("SearchConditionKt")

package com.caldetix.green.type

import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days

/**
 * WEEK labels start at this date and end six days later; the date is not aligned to a week
 * boundary here.
 */
fun DateTime.periodHolder(periodType: PeriodType): String {
    return when (periodType) {
        PeriodType.YEAR -> "${this.yearInt}년"
        PeriodType.MONTH -> "${this.yearInt}년 ${this.month1}월"
        PeriodType.WEEK -> this.format("YYYY-MM-dd") + " ~ " + this.plus(6.0.days).format("YYYY년 MM월 dd일")
        else -> this.format("YYYY년 MM월 dd일")
    }
}

/**
 * Same labels as the DateTime version, computed on the zoned local time.
 */
fun DateTimeTz.periodHolder(periodType: PeriodType): String {
    return when (periodType) {
        PeriodType.YEAR -> "${this.yearInt}년"
        PeriodType.MONTH -> "${this.yearInt}년 ${this.month1}월"
        PeriodType.WEEK -> this.format("YYYY-MM-dd") + " ~ " + this.plus(6.0.days).format("YYYY년 MM월 dd일")
        else -> this.format("YYYY년 MM월 dd일")
    }
}
