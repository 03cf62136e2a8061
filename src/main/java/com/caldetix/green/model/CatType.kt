/*
 * Lists the category kinds a search can filter or group by. From each kind it derives a lowercase
 * request parameter name, an optional note on how amounts are summed, and a picker title.
 */
package com.caldetix.green.model

import java.util.Locale

enum class CatType {
    SDATE,
    MCODE,
    SCODE,
    WCODE,
    CCODE,
    GCODE,
    UCODE,
    QCODE,
    SANJI,
}

val CatType.param: String
    get() = this.name.lowercase(Locale.getDefault())

/**
 * In year mode only GCODE and UCODE get a note and every other type returns null; the non-year
 * branch always returns text.
 */
fun CatType.getDesc(isYearResult: Boolean): String? {
    return if(isYearResult) {
        when (this) {
            CatType.GCODE -> "금액표시는 3년간의 단위합산 거래대금입니다."
            CatType.UCODE -> "금액표시는 3년간의 등급합산 거래대금입니다."
            else -> null
        }
    }
    else {
        // GCODE reads "unit-summed" and UCODE reads "grade-summed", as in the year branch.
        when (this) {
            CatType.GCODE -> "금액표시는 단위합산 거래대금입니다."
            CatType.UCODE -> "금액표시는 등급합산 거래대금입니다."
            else -> "금액표시는 검색일 기준의 총 거래대금입니다."
        }
    }
}


/**
 * Types without a picker get an empty title rather than null.
 */
val CatType.title: String
    get() = when(this) {
        CatType.GCODE -> "등급선택"
        CatType.UCODE -> "단위선택"
        CatType.SCODE -> "품종선택"
        CatType.WCODE -> "시장선택"
        CatType.CCODE -> "법인선택"
        else -> ""
    }
