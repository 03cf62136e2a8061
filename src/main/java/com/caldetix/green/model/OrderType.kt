/*
 * Sort orders, each carrying the display label it shows in holder.
 */
package com.caldetix.green.model

enum class OrderType(val holder: String) {
    TOTALMONEY("거래대금높은순"),
    NAMING("품종이름순"),
    COUNTS("경매많은순")
}
