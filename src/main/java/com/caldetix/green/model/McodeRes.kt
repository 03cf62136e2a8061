/*
 * Describes a product code with an optional variety code and name plus an availability flag, and
 * turns it into ItemCategory selections. Its Parcelable code writes and reads the fields in
 * declaration order, and sname is the only field read back as nullable.
 */
package com.caldetix.green.model

import android.os.Parcel
import android.os.Parcelable

data class McodeRes(
    val mcode: String,
    val mname: String,
    val scode: String = "000000",
    val sname: String? = null,
    var isAble: Boolean = true
): Parcelable {
    /**
     * "000000" marks that no variety is set, so the product code is used instead.
     */
    fun getProd() = if (scode == "000000") mcode else scode

    /**
     * Only MCODE and SCODE are handled and any other type throws Error. SCODE yields an empty list
     * when the variety name is blank or the code is empty.
     */
    fun getSelectCondition(catType: CatType): List<ItemCategory> = when (catType) {
        CatType.MCODE -> listOf(ItemCategory(
            categoryType = CatType.MCODE,
            categoryCode = mcode,
            categoryName = mname
        ))
        CatType.SCODE -> {
            if (sname.isNullOrBlank() || scode.isEmpty()) emptyList()
            else
                listOf(ItemCategory(
                    categoryType = CatType.SCODE,
                    categoryCode = scode,
                    categoryName = sname
                ))
        }
        else -> throw Error("매칭 카테고리가 없습니다.")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mcode)
        parcel.writeString(mname)
        parcel.writeString(scode)
        parcel.writeString(sname)
        // The flag is written as 1 or 0 and read back as true for any non-zero value.
        parcel.writeInt(if (isAble) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<McodeRes> {
        override fun createFromParcel(parcel: Parcel): McodeRes {
            return McodeRes(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<McodeRes?> {
            return arrayOfNulls(size)
        }
    }
}
