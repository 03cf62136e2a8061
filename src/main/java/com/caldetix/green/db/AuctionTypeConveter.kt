package com.caldetix.green.db

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.caldetix.green.type.SelectCondition
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Keep
object AuctionTypeConveter {
    /**
     * Putting the reflective Kotlin factory last lets any generated adapters take precedence.
     */
    val adapter: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory()).build()

    @TypeConverter
    @JvmStatic
    fun LongToDate(unixMills: Double) = DateTime.fromUnix(unixMills)
    @TypeConverter
    @JvmStatic
    fun datezToLong(date : DateTimeTz) = date.utc
    @TypeConverter
    @JvmStatic
    fun LongToDatez(unixMills: Double) = DateTime.fromUnix(unixMills).local
    @TypeConverter
    @JvmStatic
    fun dateToLong(date : DateTime) = date

    @TypeConverter
    @JvmStatic
    fun conditionToString(bookmark: SelectCondition): String {
        // SelectCondition is stored as a JSON string.
        return adapter.adapter(SelectCondition::class.java).toJson(bookmark)?:""
    }

    @TypeConverter
    @JvmStatic
    fun stringToCondition(jsonBookmark: String): SelectCondition {
        // Unreadable or null JSON yields a default SelectCondition, so a bad row never throws when
        // read.
        return runCatching {
            adapter.adapter(SelectCondition::class.java).fromJson(jsonBookmark)!!
        }.getOrNull() ?: SelectCondition()
    }


}
