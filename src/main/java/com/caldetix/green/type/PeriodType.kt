/*
 * Search periods, each carrying a display label and a request parameter.
 */
package com.caldetix.green.type

enum class PeriodType(val holder: String, val param: String) {
    DETAIL("정산가검색", "detail"),
    REALTIME("실시간가격", "realtime"),
    DAY("일간평균가", "day"),
    WEEK("주간평균가", "week"),
    MONTH("월별평균가", "month"),
    YEAR("연간평균가", "year")
}

/**
 * True only for REALTIME and DETAIL, the periods that are not averages.
 */
fun PeriodType.isRawType() = listOf(
    PeriodType.REALTIME, PeriodType.DETAIL
).contains(this)
