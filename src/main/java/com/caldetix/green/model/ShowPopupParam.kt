/*
 * Pairs a CatType with a list of ItemCategory values as one immutable value.
 */
package com.caldetix.green.model

data class ShowPopupParam(
    val catType: CatType,
    val items: List<ItemCategory>
)
