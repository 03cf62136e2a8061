/*
 * Exposes the stored bookmarks as a paged LiveData list read through the bookmark DAO, and carries
 * the one-shot selectCondition event.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.type.SelectCondition
import com.caldetix.search.datasource.BookmarkRepo
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.model.SingleLiveEvent

class BookmarkListViewModel(val bookmarkRepo: BookmarkRepo) : BaseViewModel() {
    val selectCondition = SingleLiveEvent<SelectCondition>()

    /**
     * Every read of this getter builds a new paged LiveData with 30 items per page, so observers
     * should read it once.
     */
    val pager: LiveData<PagedList<BookmarkModel>> get() {
        val dataSourceFactory = bookmarkRepo.bookmarkDao.getBookmarks()
        return LivePagedListBuilder(dataSourceFactory, 30).build()
    }
}
