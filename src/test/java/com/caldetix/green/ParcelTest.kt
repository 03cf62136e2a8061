/*
 * Writes each condition and model into an Android Parcel, reads it back under Robolectric, and
 * requires the result to equal the original. The values cover SearchCondition, RootCondition,
 * OrgNoCondition (with a null field), a filled BookmarkModel, a default BookmarkModel and
 * NotiConverter, all sharing one selection and one date.
 */
package com.caldetix.green

import android.os.Parcel
import android.os.Parcelable
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.SearchType
import com.caldetix.green.type.NotiConverter
import com.caldetix.green.type.OrgNoCondition
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition
import com.caldetix.green.type.SelectCondition
import com.soywiz.klock.DateTime
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ParcelTest {
    /**
     * One category is built through the long constructor with id and totalMoney, and one through
     * the short form, so both sets of fields must survive the trip.
     */
    private val select = SelectCondition(mutableMapOf(
        CatType.MCODE to listOf(ItemCategory(categoryId = 3, categoryType = CatType.MCODE, categoryCode = "0601", categoryName = "사과", totalMoney = 42)),
        CatType.WCODE to listOf(ItemCategory(type = CatType.WCODE, code = "110001", name = "서울가락"))))
    private val day = DateTime(2024, 3, 15)

    /**
     * readParcelable with only a ClassLoader is deprecated on newer API levels; the one call still
     * works at every level.
     */
    @Suppress("DEPRECATION")
    private fun <T : Parcelable> roundTrip(value: T): T {
        val parcel = Parcel.obtain()
        parcel.writeParcelable(value, 0)
        // Writing leaves the position at the end of the data, so it must be rewound before
        // reading.
        parcel.setDataPosition(0)
        // also recycles the parcel only after the value has been read out.
        return parcel.readParcelable<T>(javaClass.classLoader)!!.also { parcel.recycle() }
    }

    @Test
    fun conditionsAndModelsSurviveAParcel() {
        val search = SearchCondition(SearchType.COMP, PeriodType.MONTH, day.local, day.local, select)
        val root = RootCondition(PeriodType.WEEK, day, AvgResult(delngBundleQy = null, auctionCount = 7, mcode = "0601", mname = "사과"))
        val org = OrgNoCondition(PeriodType.DETAIL, day, null, "1234", "5")
        val bookmark = BookmarkModel(9, "내 즐겨찾기", 3, select, 77.0)
        val noti = NotiConverter(SearchType.NOTIFICATION, PeriodType.DAY, day.unixMillisLong, select)
        listOf(search, root, org, bookmark, BookmarkModel(), noti).forEach { assertEquals(it, roundTrip(it)) }
    }
}
