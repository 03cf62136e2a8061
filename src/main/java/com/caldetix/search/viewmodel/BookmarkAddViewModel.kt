/*
 * Keeps one bookmark under edit in bookmarkModel, fills it from the DAO by id, and writes it back
 * as an insert or an update. makeConditionForAble builds the popup data for a category from a
 * remapped copy of the current selection. mcodeRes re-queries the repository whenever searchQuery
 * changes. loadBookmark posts its result asynchronously, so upsertBookmark only sees the loaded
 * bookmark once that post has landed.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.model.CatType
import com.caldetix.green.model.McodeRes
import com.caldetix.green.model.SearchType
import com.caldetix.green.model.ShowPopupParam
import com.caldetix.search.datasource.BookmarkRepo
import zalberel.xyz.core.core.model.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class BookmarkAddViewModel(
    val bookmarkRepo: BookmarkRepo
) : BaseSearchViewModel() {
    val bookmarkModel = MutableLiveData<BookmarkModel>(BookmarkModel())
    val selectDialog = SingleLiveEvent<CatType>()

    /**
     * Falls back to a fresh BookmarkModel when the LiveData holds null, so callers never get null,
     * but the fallback is not stored into bookmarkModel.
     */
    val nonNullBookmark: BookmarkModel get() = bookmarkModel.value ?: BookmarkModel()

    fun makeConditionForAble(catType: CatType): Flow<ShowPopupParam> {
        // Work on a deep copy so the current bookmark's selection is left untouched
        val model = nonNullBookmark
            .copy(select = nonNullBookmark.select.deepcopy())
            .also {
            // The remapping with SearchType.BOOKMARK touches only the copy, and the copy's
            // selection is what the repository receives.
            it.select.selectReMapping(catType, SearchType.BOOKMARK)
        }

        return bookmarkRepo.fetchAbleBookmark(
            model.select,
            catType,
            listing
        ).map { ShowPopupParam(catType, it) }
            .catch { listing.viewModelError.postValue(it) }
    }

    fun loadBookmark(id: Long) {
        viewModelScope.launch {
            val bookmark = bookmarkRepo.bookmarkDao.getSingleBookmark(id)
            // postValue delivers later on the main thread, so bookmarkModel.value can still hold
            // the old model right after this coroutine ends.
            bookmarkModel.postValue(bookmark)
        }
    }

    suspend fun upsertBookmark() {
        bookmarkModel.value?.let {
            // A null bookmarkId means the bookmark is not stored yet, so it is saved; otherwise
            // the existing row is updated. Nothing happens when bookmarkModel.value is null.
            if (it.bookmarkId == null) bookmarkRepo.bookmarkDao.saveBookmark(it)
            else bookmarkRepo.bookmarkDao.updateBookmark(it)
        }
    }

    suspend fun deleteBookmark(id: Long) {
        bookmarkRepo.bookmarkDao.deleteBookmark(id)
    }

    /**
     * Each new searchQuery value replaces the source with a fresh repository flow turned into
     * LiveData.
     */
    val mcodeRes: LiveData<List<McodeRes>> = searchQuery.switchMap { query ->
        launchOnViewModelScope {
            bookmarkRepo.fetchBookmarkFromQuery(
                query,
                listing
            ).asLiveData()
        }
    }
}
