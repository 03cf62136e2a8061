/*
 * Room stores each notification as a row in the notification table, and Parcelize lets it pass
 * between Android components. Each row holds an hour of day, a category selection and a creation
 * time in Unix seconds. Getters turn the hour and selection into display text, with fallback
 * labels for unset categories. delaySeconds measures the wait from now until the next local
 * occurrence of that hour.
 */
package com.caldetix.green.model

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.orhanobut.logger.Logger
import com.caldetix.green.type.SelectCondition
import com.soywiz.klock.DateTime
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.days
import com.soywiz.klock.hours
import com.soywiz.klock.minutes
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = "notification")
data class NotificationModel(
    @PrimaryKey(autoGenerate = true) @ColumnInfo(name = "id")
    var notificationId: Long? = null,
    var notificationTime : Int = 0,
    var select : SelectCondition = SelectCondition(),
    var createDate: Double = DateTime.nowUnix()
):Parcelable {
    //hour:00 ~(hour + 1):00
    val timeHolder get() = if (notificationTime == 0) "선택해주세요" else "$notificationTime:00 ~${notificationTime+1}:00"

    //mcode > scode > gcode
    fun prodHolder():String {
        val mcode = select.getCat(CatType.MCODE)?.categoryName

        val scode = select.getCat(CatType.SCODE)?.categoryName ?: "전체품종"

        val gcode = select.getCat(CatType.GCODE)?.categoryName ?: "전체등급"

        return "$mcode > $scode > $gcode"
    }

    //wcode > ccode
    fun compHolder():String {
        val wcode = select.getCat(CatType.WCODE)?.categoryName ?: "전체시장"

        val ccode = select.getCat(CatType.CCODE)?.categoryName ?: "전체법인"

        return "$wcode > $ccode"
    }

    @IgnoredOnParcel
    val delaySeconds:Long get() {
        val now = DateTimeTz.nowLocal()

        // Later today at notificationTime, otherwise at notificationTime the next day
        val alarmTime = if (notificationTime > now.hours) {
            // Example: at 14:37:20 with notificationTime 18, subtracting 14 hours and 37 minutes
            // and adding 18 hours gives 18:00:20. Seconds are not cleared, so the target keeps the
            // current second.
            now - now.hours.hours + notificationTime.hours - now.minutes.minutes
        } else {
            // When notificationTime is at or before the current hour, this lands at
            // notificationTime next day.
            now + 1.days - now.hours.hours + notificationTime.hours - now.minutes.minutes
        }

        // nowLocal is read a second time here, so the delay comes out slightly shorter than
        // alarmTime minus now.
        val delay = alarmTime - DateTimeTz.nowLocal()

        Logger.i("알람시간: ${alarmTime.format("YYYY-MM-dd HH:mm:ss")}")
        Logger.i("기다려야할 시간 ${delay.hours.toInt()}:${delay.minutes.toInt() % 60}:${delay.seconds.toInt() % 60}")
        // The span's total seconds, truncated to a whole Long.
        return delay.seconds.toLong()
    }
}
