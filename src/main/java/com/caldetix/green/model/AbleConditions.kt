/*
 * Data holder that maps each category type to its allowed item categories.
 */
package com.caldetix.green.model

data class AbleConditions (
    val ableCategory : Map<CatType, List<ItemCategory>>
)
