/*
 * Pins down SelectCondition's category rules, the titles that AvgResult derives, and the Korean
 * amount formatters, with no Android runtime. full() fills one category for each CatType except
 * SDATE and QCODE. The removal and remapping tests cut from that full set and compare the keys
 * left, so each expected set records which categories depend on which. The other tests trace
 * concrete values through getApiParam, getHolder, loadMoreCat, the AvgResult title properties and
 * the two formatters.
 */
package com.caldetix.green

import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.MoreType
import com.caldetix.green.model.SearchType
import com.caldetix.green.type.SelectCondition
import com.caldetix.green.utils.toKorUnits
import com.caldetix.green.utils.toKoreanMoney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ModelRulesTest {
    /**
     * name defaults to the code, so tests that only compare keys need no names.
     */
    private fun cat(type: CatType, code: String, name: String = code) = ItemCategory(type = type, code = code, name = name)

    /**
     * UCODE gets a two-part code because getApiParam splits it on the comma; every other type uses
     * its enum name as its code.
     */
    private fun full() = SelectCondition(CatType.values().filter { it != CatType.SDATE && it != CatType.QCODE }
        .associateWith { listOf(cat(it, if (it == CatType.UCODE) "10,12" else it.name)) }.toMutableMap())

    @Test
    fun removingAParentRemovesItsChildren() {
        // Removing MCODE also drops SCODE, GCODE and UCODE, leaving WCODE, CCODE and SANJI.
        val mcode = full().apply { removeCat(CatType.MCODE) }
        assertEquals(setOf(CatType.WCODE, CatType.CCODE, CatType.SANJI), mcode.categories.keys)
        // SCODE takes nothing else with it.
        val scode = full().apply { removeCat(CatType.SCODE) }
        assertEquals(setOf(CatType.MCODE, CatType.WCODE, CatType.CCODE, CatType.SANJI), scode.categories.keys)
        // Removing WCODE also drops CCODE.
        val wcode = full().apply { removeCat(CatType.WCODE) }
        assertEquals(setOf(CatType.MCODE, CatType.SCODE, CatType.GCODE, CatType.UCODE, CatType.SANJI), wcode.categories.keys)
    }

    @Test
    fun reMappingClearsTheOtherBranchBySearchType() {
        // Under PROD, remapping from GCODE clears GCODE and the market branch (WCODE, CCODE), and
        // keeps MCODE, SCODE, UCODE and SANJI.
        val prod = full().apply { selectReMapping(CatType.GCODE, SearchType.PROD) }
        assertEquals(setOf(CatType.MCODE, CatType.SCODE, CatType.UCODE, CatType.SANJI), prod.categories.keys)
        // Under PROD, remapping from CCODE clears only CCODE.
        val prodMarket = full().apply { selectReMapping(CatType.CCODE, SearchType.PROD) }
        assertEquals(setOf(CatType.MCODE, CatType.SCODE, CatType.GCODE, CatType.UCODE, CatType.WCODE, CatType.SANJI), prodMarket.categories.keys)
        // Under COMP, remapping from WCODE clears every category except SANJI.
        val comp = full().apply { selectReMapping(CatType.WCODE, SearchType.COMP) }
        assertEquals(setOf(CatType.SANJI), comp.categories.keys)
    }

    @Test
    fun apiParamsSplitTheUnitCodeAndJoinLists() {
        val select = SelectCondition(mutableMapOf(
            CatType.UCODE to listOf(cat(CatType.UCODE, "10,12", "kg"), cat(CatType.UCODE, "5,20", "상자")),
            CatType.MCODE to listOf(cat(CatType.MCODE, "0601"), cat(CatType.MCODE, "0602"))))
        // UCODE takes the part after each comma and QCODE the part before it, joined with ", ":
        // "10,12" and "5,20" give "12, 20" for UCODE and "10, 5" for QCODE.
        assertEquals("12, 20", select.getApiParam(CatType.UCODE))
        assertEquals("10, 5", select.getApiParam(CatType.QCODE))
        assertEquals("0601, 0602", select.getApiParam(CatType.MCODE))
        // A type with nothing chosen gives null, not an empty string.
        assertNull(select.getApiParam(CatType.WCODE))
        // getHolder pairs each code's first part with the name and joins the entries with "," and
        // no space.
        assertEquals("10 kg,5 상자", select.getHolder(CatType.UCODE))
    }

    @Test
    fun breakdownsOfferOnlyUnchosenCategories() {
        // An empty condition offers NONE and all four breakdowns; with SCODE, GCODE and UCODE
        // chosen, only NONE and WCODE are left, and WCODE stays even though full() sets it too.
        assertEquals(listOf(MoreType.NONE, MoreType.SCODE, MoreType.GCODE, MoreType.UCODE, MoreType.WCODE), SelectCondition().loadMoreCat())
        assertEquals(listOf(MoreType.NONE, MoreType.WCODE), full().loadMoreCat())
    }

    @Test
    fun averageRowBecomesASelectionAndTitles() {
        val row = AvgResult(maxPrice = 12000, minPrice = 500, totalMoney = 123_000_000, avgPrice = 3500, delngBundleQy = "10",
            ucode = "12", auctionCount = 1234, totalAmount = 25_000, mcode = "0601", mname = "사과", scode = "060101",
            sname = "후지", uname = "kg", wcode = "110001", wname = "서울가락")
        // The selection gets one category each for product, variety, unit and market; the unit
        // code joins delngBundleQy and ucode into "10,12".
        val selection = row.selection
        assertEquals(setOf(CatType.MCODE, CatType.SCODE, CatType.UCODE, CatType.WCODE), selection.categories.keys)
        assertEquals("10,12", selection.getCat(CatType.UCODE)!!.categoryCode)
        assertEquals("사과 > 후지", row.prodTitle)
        assertEquals("단위: 10kg", row.unitTitle)
        assertEquals("3,500/kg", row.avgPriceTitle)
        // 123,000,000 is past 100,000,000, so it is shown in 억 with one decimal: 1.23 becomes 1.2.
        assertEquals("1.2억원", row.totalMoneyTitle)
        // With ucode 12, 25,000 is shown as 2.5톤; with ucode "20" the same amount becomes a
        // comma-grouped count in 개.
        assertEquals("2.5톤", row.totalAmountTitle)
        assertEquals("25,000개", row.copy(ucode = "20").totalAmountTitle)
        // No market company is set, so the title falls back to 전체.
        assertEquals("전체", row.cnameTitle)
    }

    @Test
    fun koreanAmountsChangeUnitAtTheirThresholds() {
        // 9,999 stays in plain won and 10,000 switches to 만; the other lines show 백만, 천만, 억 and 조
        // starting at 10^6, 10^7, 10^8 and 10^12, each with one decimal.
        assertEquals("9999원", 9_999L.toKoreanMoney())
        assertEquals("1.0만원", 1_0000L.toKoreanMoney())
        assertEquals("1.0백만원", 1_00_0000L.toKoreanMoney())
        assertEquals("1.0천만원", 1_000_0000L.toKoreanMoney())
        assertEquals("1.0억원", 1_0000_0000L.toKoreanMoney())
        assertEquals("1.0조원", 1_0000_0000_0000L.toKoreanMoney())
        // Below 10,000 the weight is comma-grouped in kg; 10^4 switches to 톤, 10^8 to 만톤 and 10^12
        // to 억톤, so 2.5×10^12 gives 2.5억톤.
        assertEquals("9,999kg", 9_999L.toKorUnits())
        assertEquals("1.0톤", 1_0000L.toKorUnits())
        assertEquals("1.0만톤", 1_0000_0000L.toKorUnits())
        assertEquals("2.5억톤", 2_5000_0000_0000L.toKorUnits())
    }
}
