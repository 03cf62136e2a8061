/*
 * Exposes result lists for the typed query: each new searchQuery value starts a fetch with the
 * fixed condition, and switchMap drops the previous source, so observers see only the latest
 * query's results.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import com.caldetix.green.model.McodeRes
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.datasource.AbleRepository

class SearchMcodeViewModel(
    val condition: SearchCondition,
    val ableRepository: AbleRepository
) : BaseSearchViewModel() {
    val mcodeRes: LiveData<List<McodeRes>> = searchQuery.switchMap {
        launchOnViewModelScope { ableRepository.fetchAbleFromQuery(condition, it, listing).asLiveData() }
    }


}
