/*
 * Groups a product, a period type and a changeable date for one query.
 */
package com.caldetix.green.model

import com.caldetix.green.type.PeriodType

data class ClosetMcodeParam(
    var sdate: String?,
    val mcodeRes: McodeRes,
    val datatype: PeriodType
)
