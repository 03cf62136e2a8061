/*
 * Lists the breakdown views, each carrying its display label in holder.
 */
package com.caldetix.green.model

enum class MoreType(val holder: String) {
    NONE("결과화면"),
    WCODE("시장별"),
    CCODE("법인별"),
    SANJI("산지별"),
    GCODE("등급별"),
    SCODE("품종별"),
    UCODE("단위별")
}
