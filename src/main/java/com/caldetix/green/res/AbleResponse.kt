/*
 * Holds response lists of item categories, each defaulting to empty when absent, and turns them
 * into an AbleConditions keyed by CatType.
 */
package com.caldetix.green.res

import com.caldetix.green.model.AbleConditions
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory

data class AbleResponse(
    val scode: List<ItemCategory> = emptyList(),
    val gcode: List<ItemCategory> = emptyList(),
    val qcode: List<ItemCategory> = emptyList(),
    val wcode: List<ItemCategory> = emptyList(),
    val ccode: List<ItemCategory> = emptyList(),
    val ucode: List<ItemCategory> = emptyList()
) {
    /**
     * Builds a new mutable map on every call, so changes to the returned conditions' map never
     * reach this response.
     */
    fun toAbleCondition(): AbleConditions {
        return AbleConditions(
            mutableMapOf(
                CatType.SCODE to scode,
                CatType.GCODE to gcode,
                CatType.UCODE to ucode,
                CatType.WCODE to wcode,
                CatType.CCODE to ccode
            )
        )
    }
}
