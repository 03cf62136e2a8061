/*
 * Holds a parcelable map from category type to chosen categories, used as filter state. Reads go
 * through getCats, which answers QCODE from the UCODE entry, so getApiParam, getHolder and
 * loadMoreCat all see that aliasing. removeCat also clears the levels that depend on a type, and
 * selectReMapping uses it to drop selections that conflict with a new pick for the search type.
 * deepcopy builds a new map holding new lists of item copies.
 */
package com.caldetix.green.type

import android.os.Parcelable
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.MoreType
import com.caldetix.green.model.SearchType
import kotlinx.parcelize.Parcelize

@Parcelize
data class SelectCondition(
    val categories: MutableMap<CatType, List<ItemCategory>> = mutableMapOf()
) : Parcelable {
    fun getCats(catType: CatType): List<ItemCategory> {
        return when (catType) {
            // QCODE has no entry of its own here, so it reads the UCODE list.
            CatType.QCODE -> categories[CatType.UCODE] ?: listOf()
            else -> categories[catType] ?: listOf()
        }
    }

    fun getCat(catType: CatType): ItemCategory? {
        // Reads the map directly, so this returns null for an absent or empty list.
        return categories[catType]?.firstOrNull()
    }

    fun setCat(catType: CatType, items: List<ItemCategory>) {
        this.categories[catType] = items
    }

    fun removeCat(catType: CatType) {
        // Removal cascades down the hierarchy: MCODE also clears SCODE, UCODE and GCODE, SCODE
        // also clears UCODE and GCODE, and WCODE also clears CCODE. Types not listed remove
        // nothing.
        when (catType) {
            CatType.MCODE -> {
                this.categories.remove(CatType.MCODE)
                this.categories.remove(CatType.SCODE)
                this.categories.remove(CatType.UCODE)
                this.categories.remove(CatType.GCODE)
            }
            CatType.SCODE -> {
                this.categories.remove(CatType.SCODE)
                this.categories.remove(CatType.UCODE)
                this.categories.remove(CatType.GCODE)
            }
            CatType.GCODE -> {
                this.categories.remove(CatType.GCODE)
            }
            CatType.UCODE -> {
                this.categories.remove(CatType.UCODE)
            }
            CatType.WCODE -> {
                this.categories.remove(CatType.WCODE)
                this.categories.remove(CatType.CCODE)
            }
            CatType.CCODE -> {
                this.categories.remove(CatType.CCODE)
            }
            else -> {}
        }
    }

    /**
     * Returns null when nothing is selected and otherwise joins codes with joinToString's default
     * ", " separator. QCODE and UCODE both split each UCODE item's categoryCode on commas and take
     * the first or second part, so "A1,B2" gives "A1" for QCODE and "B2" for UCODE. Those codes
     * therefore need at least two parts.
     */
    fun getApiParam(type: CatType): String? {
        return if (this.getCats(type).isNotEmpty()) {
            when (type) {
                CatType.QCODE -> this.getCats(CatType.UCODE).joinToString {
                    it.categoryCode.split(",")[0]
                }

                CatType.UCODE -> this.getCats(CatType.UCODE).joinToString {
                    it.categoryCode.split(",")[1]
                }

                else -> this.getCats(type).joinToString { it.categoryCode }
            }
        } else {
            null
        }
    }

    fun getHolder(catType: CatType): String? {
        // One item yields its holder, or an empty string if getCat finds nothing. Several items
        // are joined with "," and no space.
        return when (this.getCats(catType).size) {
            0 -> null
            1 -> getCat(catType)?.getHolder() ?: ""

            else -> this.getCats(catType).joinToString(",") { it.getHolder() }
        }
    }

    fun deepcopy(): SelectCondition {
        // Each list is rebuilt from copy() of every item, so the new map shares no lists with this
        // one.
        return SelectCondition().also { copy ->
            this.categories.forEach { (key, list) ->
                copy.categories[key] = list.map { it.copy() }
            }
        }
    }

    fun selectReMapping(userSelectType: CatType, searchType: SearchType) {
        // In a PROD search, picking anything outside WCODE and CCODE first clears the WCODE
        // branch. In a COMP search, picking WCODE or CCODE clears the MCODE branch. The picked
        // type itself is then cleared in either case.
        if (searchType == SearchType.PROD) {
            if (!listOf(CatType.WCODE, CatType.CCODE).contains(userSelectType)) {
                this.removeCat(CatType.WCODE)
            }
        }
        if (searchType == SearchType.COMP) {
            if (listOf(CatType.WCODE, CatType.CCODE).contains(userSelectType)) {
                this.removeCat(CatType.MCODE)
            }
        }
        this.removeCat(userSelectType)
    }

    /**
     * NONE always leads the list. SCODE, GCODE and UCODE are added only when their selection is
     * empty, and WCODE is added in every case.
     */
    fun loadMoreCat(): List<MoreType> {
        val moreDataList = mutableListOf<MoreType>()
        moreDataList.add(MoreType.NONE)

        if (this.getCats(CatType.SCODE).isEmpty()) {
            moreDataList.add(MoreType.SCODE)
        }

        if (this.getCats(CatType.GCODE).isEmpty()) {
            moreDataList.add(MoreType.GCODE)
        }

        if (this.getCats(CatType.UCODE).isEmpty()) {
            moreDataList.add(MoreType.UCODE)
        }

        if (this.getCats(CatType.WCODE).isNotEmpty()) {
            moreDataList.add(MoreType.WCODE)
        } else if (this.getCats(CatType.WCODE).isEmpty()) {
            moreDataList.add(MoreType.WCODE)
        }

        return moreDataList
    }

}
