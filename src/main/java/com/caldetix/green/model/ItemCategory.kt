/*
 * Holds one selectable category value (its kind, code, display name and an optional traded amount)
 * and renders it as display text. It is hand-written Parcelable code: writeToParcel writes each
 * nullable field as a 0/1 flag followed by the value, and CREATOR reads the fields back in the
 * same order, so the two must change together.
 */
package com.caldetix.green.model

import android.os.Parcel
import android.os.Parcelable
import com.caldetix.green.utils.toKoreanMoney

data class ItemCategory(
    val categoryId: Long? = null,
    val categoryType: CatType?,
    val categoryCode: String,
    val categoryName: String,
    val totalMoney: Long? = null
): Parcelable {
    /**
     * catType defaults to type, so passing only type sets the kind; the id and the amount stay
     * null.
     */
    constructor(code: String, name: String, type: CatType? = null, catType: CatType? = type) :
        this(categoryType = catType, categoryCode = code, categoryName = name)

    /**
     * For UCODE the code is a comma list and only its first entry is prefixed, e.g. code "10,kg"
     * with name "box" gives "10 box".
     */
    fun getHolder(): String =
        if (categoryType == CatType.UCODE) categoryCode.split(",").firstOrNull().orEmpty() + " " + categoryName
        else categoryName

    /**
     * The amount suffix is added only when totalMoney is set and is formatted with toKoreanMoney.
     */
    fun getHolderWithVolume(): String =
        getHolder() + (totalMoney?.let { " - (" + it.toKoreanMoney() + ")" } ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(categoryId)
        }
        if (categoryType == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The enum is stored by name and restored with valueOf, which throws on a name that is
            // not a CatType constant.
            parcel.writeString(categoryType.name)
        }
        parcel.writeString(categoryCode)
        parcel.writeString(categoryName)
        if (totalMoney == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(totalMoney)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemCategory> {
        override fun createFromParcel(parcel: Parcel): ItemCategory {
            return ItemCategory(
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        parcel.readLong()
                    }
                },
                parcel.readInt().let {
                    if (it == 0) null
                    else CatType.valueOf(parcel.readString()!!)
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt().let {
                    if (it == 0) null
                    else {
                        parcel.readLong()
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<ItemCategory?> {
            return arrayOfNulls(size)
        }
    }
}
