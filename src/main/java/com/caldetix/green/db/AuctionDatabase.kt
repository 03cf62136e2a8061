/*
 * Room database with bookmark, history and notification tables, with one DAO for each table.
 * AuctionTypeConverter handles the column types that Room cannot store directly.
 */
package com.caldetix.green.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.model.NotificationModel
import com.caldetix.green.type.HistoryModel

/**
 * Changing any entity means raising version and providing a migration, or Room fails when it opens
 * the older file.
 */
@Database(
    entities = [
                  BookmarkModel::class,
                  HistoryModel::class,
                  NotificationModel::class
              ] , version = 3, exportSchema = true
)
/**
 * These converters apply to every entity and DAO in this database.
 */
@TypeConverters(AuctionTypeConverter::class)
abstract class AuctionDatabase : RoomDatabase() {
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun historyDao(): HistoryDao
    abstract fun notificationDao(): NotificationDao
}
