/*
 * Room access to the notification table. It provides a paged newest-first listing, a full
 * oldest-first list, a lookup by id, an insert that replaces on a conflict, and a delete by id.
 */
package com.caldetix.green.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.caldetix.green.model.NotificationModel

@Dao
interface NotificationDao {

    /**
     * The paged source loads rows on demand as the list scrolls.
     */
    @Transaction
    @Query("SELECT * FROM notification ORDER BY createDate DESC")
    fun getNotifications(): DataSource.Factory<Int, NotificationModel>

    /**
     * Returns the row id of the inserted or replacing row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveNotification(notiModel: NotificationModel): Long

    @Query("Delete from notification where id = :id ")
    suspend fun deleteNotification(id: Long)

    @Query("SELECT * from notification where id = :id ")
    suspend fun getNotificationModel(id: Long): NotificationModel


    /**
     * Loads the whole table into memory at once, ordered oldest first.
     */
    @Query("SELECT * FROM notification ORDER BY createDate ")
    suspend fun getAllNotifications(): List<NotificationModel>
}
