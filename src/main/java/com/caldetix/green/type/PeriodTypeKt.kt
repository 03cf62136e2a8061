@file:JvmName("PeriodTypeKt")

package com.caldetix.green.type

/**
 * REALTIME and DETAIL are raw price types; every other period is an average.
 */
fun PeriodType.isRawType() = listOf(
    PeriodType.REALTIME, PeriodType.DETAIL
).contains(this)
