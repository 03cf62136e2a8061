/*
 * Room type converters for dates and for SelectCondition. Dates are read from unix-millisecond
 * doubles into DateTime or local DateTimeTz values. SelectCondition is stored as JSON text through
 * a shared Moshi instance. Reading bad JSON never throws and gives a default condition instead.
 */
package com.caldetix.green.db

import androidx.annotation.Keep
import androidx.room.TypeConverter
import com.caldetix.green.type.SelectCondition
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

@Keep
object AuctionTypeConverter {
    /**
     * Added last, so the reflective Kotlin adapter is only used when no earlier factory handles
     * the type.
     */
    val moshi: Moshi = Moshi.Builder()
        .addLast(KotlinJsonAdapterFactory()).build()

    @TypeConverter
    @JvmStatic
    fun unixMillisToDate(unixMillis: Double) = DateTime.fromUnix(unixMillis)
    @TypeConverter
    @JvmStatic
    fun dateTzToDate(date : DateTimeTz) = date.utc
    @TypeConverter
    @JvmStatic
    fun unixMillisToDateTz(unixMillis: Double) = DateTime.fromUnix(unixMillis).local
    @TypeConverter
    @JvmStatic
    fun dateToLong(date : DateTime) = date

    @TypeConverter
    @JvmStatic
    fun conditionToString(condition: SelectCondition): String {
        // If toJson returns null, an empty string is stored.
        return moshi.adapter(SelectCondition::class.java).toJson(condition)?:""
    }

    @TypeConverter
    @JvmStatic
    fun stringToCondition(json: String): SelectCondition {
        // A parse exception or a null result gives SelectCondition() instead of failing the query.
        return runCatching {
            moshi.adapter(SelectCondition::class.java).fromJson(json)!!
        }.getOrNull() ?: SelectCondition()
    }


}
