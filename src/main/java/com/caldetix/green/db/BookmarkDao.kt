/*
 * Room access to the Bookmark table. It provides a paged listing, a lookup by id, and insert,
 * update and delete calls. Insert replaces any row with the same key.
 */
package com.caldetix.green.db

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.caldetix.green.model.BookmarkModel

@Dao
interface BookmarkDao {

    /**
     * Newest first. The id breaks ties between rows with equal createDate, so the paging order
     * stays stable.
     */
    @Transaction
    @Query("SELECT * FROM Bookmark ORDER BY createDate DESC, id DESC")
    fun getBookmarks(): DataSource.Factory<Int, BookmarkModel>

    /**
     * Returns null when no row has this id.
     */
    @Transaction
    @Query("SELECT * FROM Bookmark WHERE id = :bookmarkId")
    suspend fun getSingleBookmark(bookmarkId: Long): BookmarkModel?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveBookmark(bookmark: BookmarkModel): Long

    /**
     * The update replaces the row on a conflict instead of aborting.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateBookmark(bookmark: BookmarkModel)

    /**
     * Deleting an id that does not exist does nothing.
     */
    @Query("Delete from Bookmark where id = :id ")
    suspend fun deleteBookmark(id: Long)
}
