/*
 * Stores a bookmark as a Room row in the Bookmark table and lets it travel between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel use the same field order:
 * id flag, id, subject, order, select condition, creation time.
 */
package com.caldetix.green.model

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.caldetix.green.type.SelectCondition
import com.soywiz.klock.DateTime
import kotlinx.parcelize.parcelableCreator

@Entity(tableName = "Bookmark")
data class BookmarkModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    val bookmarkId: Long? = null,
    var bookmarkSubject: String = "",
    var bookmarkOrder: Int = 50,
    var select: SelectCondition = SelectCondition(),
    val createDate: Double = DateTime.nowUnix()
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A 0/1 flag comes before the id because Parcel has no nullable long. A null id stays
        // null, so Room can still assign one on insert.
        if (bookmarkId == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeLong(bookmarkId)
        }
        parcel.writeString(bookmarkSubject)
        parcel.writeInt(bookmarkOrder)
        select.writeToParcel(parcel, flags)
        parcel.writeDouble(createDate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookmarkModel> {
        override fun createFromParcel(parcel: Parcel): BookmarkModel {
            // SelectCondition is read back with its Parcelize creator, which must consume exactly
            // what select.writeToParcel wrote, or every later field shifts.
            return BookmarkModel(
                parcel.readInt().let {
                    if (it == 0) null
                    else parcel.readLong()
                },
                parcel.readString()!!,
                parcel.readInt(),
                parcelableCreator<SelectCondition>().createFromParcel(parcel),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<BookmarkModel?> {
            return arrayOfNulls(size)
        }
    }
}
