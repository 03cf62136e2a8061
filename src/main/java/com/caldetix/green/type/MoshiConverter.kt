/*
 * Moshi adapter that writes a klock DateTime as a unix-millisecond Double and reads it back the
 * same way.
 */
package com.caldetix.green.type

import com.soywiz.klock.DateTime
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class MoshiConverter{
    @ToJson
    fun toJson(datetime: DateTime): Double {
        return datetime.unixMillisDouble
    }

    @FromJson
    fun fromJson(unix: Double): DateTime {
        return DateTime.fromUnix(unix)
    }
}
