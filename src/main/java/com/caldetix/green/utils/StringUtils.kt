/*
 * Formats a Long as a short Korean-unit string: toKoreanMoney for amounts ending in 원, toKorUnits
 * for weights ending in 톤 or kg. Each function picks the largest threshold the value reaches and
 * prints one decimal place.
 */
package com.caldetix.green.utils

import com.caldetix.core.ext.addComma

fun Long.toKoreanMoney(): String{
    return this.toFloat().run {
        // Branches are checked largest first. For example, 250,000,000 passes only from the
        // 1_0000_0000 branch down, so it gives 2.5억원.
        when {
            this >= 1_0000_0000_0000f -> "${String.format("%.1f", this / 1_0000_0000_0000f)}조"
            this >= 1_0000_0000f -> "${String.format("%.1f", this / 1_0000_0000f)}억"
            this >= 1_000_0000f  -> "${String.format("%.1f", this / 1_000_0000f)}천만"
            this >= 1_00_0000f   -> "${String.format("%.1f", this / 1_00_0000f)}백만"
            this >= 1_0000f      -> "${String.format("%.1f", this / 1_0000f)}만"
            else                        -> String.format("%.0f", this)
        } + "원"
    }
}

fun Long.toKorUnits(): String {
    return when{
        this >= 1000_0000_0000L -> "${String.format("%.1f", this / 1_0000_0000_0000f)}억톤"
        this >= 1_0000_0000L  -> "${String.format("%.1f", this / 1_0000_0000f)}만톤"
        this >= 1_0000L      -> "${String.format("%.1f", this / 1_0000f)}톤"
        else                        -> this.addComma() + "kg"
    }
}
