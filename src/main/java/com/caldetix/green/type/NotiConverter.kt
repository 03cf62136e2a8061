/*
 * Parcelable holder of a search's type, period, start time and selection, which it turns into a
 * SearchCondition. writeToParcel and createFromParcel must keep one field order: the two enum
 * names, the Long start, then the SelectCondition payload.
 */
package com.caldetix.green.type

import android.os.Parcel
import android.os.Parcelable
import com.caldetix.green.model.SearchType
import com.soywiz.klock.DateTime
import kotlinx.parcelize.parcelableCreator

data class NotiConverter(
    var searchType: SearchType,
    var periodType: PeriodType,
    var sdate: Long,
    var select: SelectCondition = SelectCondition()
) : Parcelable {

    /**
     * Treats sdate as unix milliseconds and shifts it to local time.
     */
    fun toSearchCondition(): SearchCondition {
        return SearchCondition(
            this.searchType,
            this.periodType,
            DateTime.fromUnix(this.sdate).local,
            select = this.select)
    }

    companion object CREATOR : Parcelable.Creator<NotiConverter> {
        override fun createFromParcel(parcel: Parcel): NotiConverter {
            // readString is asserted non-null and valueOf throws on an unknown name, so parcels
            // not laid out by writeToParcel fail here.
            return NotiConverter(
                searchType = SearchType.valueOf(parcel.readString()!!),
                periodType = PeriodType.valueOf(parcel.readString()!!),
                sdate = parcel.readLong(),
                select = parcelableCreator<SelectCondition>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<NotiConverter?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(searchType.name)
        out.writeString(periodType.name)
        out.writeLong(sdate)
        // SelectCondition writes its own fields after sdate, matching the parcelableCreator read
        // in createFromParcel.
        select.writeToParcel(out, flags)
    }
}
