/*
 * Turns a search condition and MoreType into a sorted list of averaged results, looks up the
 * closest earlier date for navigation, and exposes raw or organization-number results as paging
 * flows. Sorting reads orderCondition each time a list arrives, so orderCondition must be set
 * before avgCondition for the new order to apply.
 */
package com.caldetix.result.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.MoreType
import com.caldetix.green.model.OrderType
import com.caldetix.green.model.RawResult
import com.caldetix.green.type.OrgNoCondition
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.result.repo.ResultRepository
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.model.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ResultViewModel(val resultRepo: ResultRepository) : BaseViewModel() {
    val orderCondition = MutableLiveData(OrderType.TOTALMONEY)
    val avgCondition = MutableLiveData<Pair<SearchCondition, MoreType>>()
    val moveData = SingleLiveEvent<SearchCondition>()
    val avgResult = SingleLiveEvent<AvgResult>()
    /**
     * Each new condition pair drops the previous repository source and starts loadResult with
     * listing, and every list it emits is reordered by setupOrder.
     */
    val avgResults: LiveData<List<AvgResult>> = avgCondition.switchMap { (cond, more) ->
        resultRepo.loadResult(cond, listing, more)
            .map {
                setupOrder(it)
            }
            .asLiveData()
    }

    /**
     * A null order falls back to TOTALMONEY. For example, auction counts 3, 7, 5 under COUNTS come
     * out as 7, 5, 3, while NAMING sorts by sname in ascending order.
     */
    fun setupOrder(list: List<AvgResult>): List<AvgResult> = when (orderCondition.value ?: OrderType.TOTALMONEY) {
        OrderType.NAMING -> list.sortedBy { it.sname }
        OrderType.COUNTS -> list.sortedByDescending { it.auctionCount }
        OrderType.TOTALMONEY -> list.sortedByDescending { it.totalMoney }
    }

    fun loadCloset(searchCondition: SearchCondition) {
        viewModelScope.launch {
            resultRepo.loadCloset(searchCondition, listing)
                .collectLatest {
                    val date = it.date

                    // When there is no earlier date, an error is posted and moveData emits
                    // nothing.
                    if (date == null)
                        viewModelError.postValue(Exception("해당일 이전의 가능한 없습니다."))
                    else {
                        // The caller's condition object is changed in place, and that same object
                        // is posted.
                        searchCondition.setSdate(date)
                        moveData.postValue(searchCondition)
                    }

                }
        }
    }

    fun getRawPaging(condition: SearchCondition): Flow<PagingData<RawResult>> {
        // Only REALTIME and DETAIL get a pager, and any other period type throws an Error.
        when (condition.periodType) {
            PeriodType.REALTIME, PeriodType.DETAIL -> {
                return resultRepo.loadRawPaging(condition).flow.cachedIn(viewModelScope)
            }
            else -> {
                throw Error("detail 혹은 realtime만 가능합니다.")
            }
        }

    }

    fun getOrgPaging(condition: OrgNoCondition): Flow<PagingData<RawResult>> {
        return resultRepo.loadOrgPaging(condition).flow.cachedIn(viewModelScope)
    }
}
