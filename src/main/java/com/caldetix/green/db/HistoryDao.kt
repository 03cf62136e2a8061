/*
 * Room access to the history table. It provides a paged listing, an insert that replaces on a
 * conflict, and a delete by id.
 */
package com.caldetix.green.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.caldetix.green.type.HistoryModel

@Dao
interface HistoryDao {


    /**
     * Oldest first, unlike the bookmark and notification listings.
     */
    @Query("SELECT * FROM history ORDER BY createDate ")
    fun getHistoryDatasource(): DataSource.Factory<Int, HistoryModel>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveHistory(history: HistoryModel)

    @Query("Delete from history where id = :id ")
    suspend fun deleteHistory(id: Long)
}
