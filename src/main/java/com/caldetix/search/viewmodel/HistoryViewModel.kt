/*
 * Shows search history as a paged LiveData list and deletes entries by id, both through the
 * history DAO of the repository's database. removeHistory and clickCondition are one-shot events
 * for the screen.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.caldetix.green.type.HistoryModel
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.datasource.HistoryRepo
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.model.SingleLiveEvent
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

class HistoryViewModel : BaseViewModel() {
    /**
     * Resolved lazily from Koin on first access, so HistoryRepo must be registered before pager or
     * deleteHistory runs.
     */
    val historyRepo : HistoryRepo by inject(HistoryRepo::class.java)
    val removeHistory = SingleLiveEvent<Long>()

    val clickCondition = SingleLiveEvent<SearchCondition>()

    /**
     * A new paged LiveData with 30 items per page is built on every read.
     */
    val pager: LiveData<PagedList<HistoryModel>> get() {
        val dataSourceFactory = historyRepo.auctionDatabase.historyDao().getHistoryDatasource()
        return LivePagedListBuilder(dataSourceFactory, 30).build()
    }

    fun deleteHistory(id: Long) {
        // Runs in viewModelScope, so the delete is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            historyRepo.auctionDatabase.historyDao().deleteHistory(id)
        }
    }
}
