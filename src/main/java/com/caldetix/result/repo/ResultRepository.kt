/*
 * Supplies result data to screens as a one-shot flow of averaged results and two Pager factories
 * for raw rows. loadResult wraps a single requestAvgResult call in a flow, toggles the listing's
 * loader around the call and applies retryDelay with the listing. It then sorts the emitted list.
 * Both Pager methods share one page configuration over the repository's apiService.
 */
package com.caldetix.result.repo

import androidx.paging.Pager
import androidx.paging.PagingConfig
import com.caldetix.green.base.BaseRepository
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.CatType
import com.caldetix.green.model.MoreType
import com.caldetix.green.model.RawResult
import com.caldetix.green.remote.ApiService
import com.caldetix.green.type.OrgNoCondition
import com.caldetix.green.type.SearchCondition
import com.caldetix.result.paging.OrgNoPagingSource
import com.caldetix.result.paging.RawPagingSource
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.extension.retryDelay
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ResultRepository(
    apiService: ApiService
) : BaseRepository(apiService) {

    /**
     * Emits one list per successful call, ordered by totalMoney from highest to lowest.
     */
    fun loadResult(
        searchCondition: SearchCondition,
        listing: BaseViewModel.Listing,
        moreType: MoreType? = null
    ): Flow<List<AvgResult>> {
        return flow {
            listing.viewModelLoader.postValue(true)
            val apiPeriod = searchCondition.periodType.param
            val date = searchCondition.sdate.format("YYYYMMdd")
            val mCode = searchCondition.select.getApiParam(CatType.MCODE)
            val wCode = searchCondition.select.getApiParam(CatType.WCODE)
            val sCode = searchCondition.select.getApiParam(CatType.SCODE)
            val gCode = searchCondition.select.getApiParam(CatType.GCODE)
            val cCode = searchCondition.select.getApiParam(CatType.CCODE)
            val qCode = searchCondition.select.getApiParam(CatType.QCODE)
            val uCode = searchCondition.select.getApiParam(CatType.UCODE)
            // A null moreType sends null, and otherwise the enum name is sent in lowercase.
            val more = moreType?.name?.lowercase(Locale.getDefault())
            // The arguments are positional, so their order must match requestAvgResult's
            // parameters: sCode and gCode come before uCode, qCode and wCode.
            val response = apiService.requestAvgResult(
                apiPeriod, date, mCode, sCode, gCode, uCode, qCode, wCode, cCode, more
            )
            // The loader is cleared before the success check, so it is off on both the emit path
            // and the throw path.
            listing.viewModelLoader.postValue(false)
            if (!response.isSuccessful) {
                throw Error("${response.errorBody()}")
            } else {
                // A successful response with a null body throws here instead of emitting.
                emit(response.body()!!)
            }
        }.retryDelay(listing).map { list ->
            list.sortedByDescending { avg -> avg.totalMoney }
        }
    }

    fun loadRawPaging(
        searchCondition: SearchCondition
    ): Pager<Int, RawResult> {
        // The factory builds a new RawPagingSource on each call, as Paging needs a fresh source
        // after every invalidation. initialLoadSize equals pageSize, which keeps the sources'
        // offset math aligned.
        return Pager(
            config = PagingConfig(pageSize = 30, initialLoadSize = 30),
            pagingSourceFactory = {
                RawPagingSource(apiService, searchCondition)
            }
        )
    }

    fun loadOrgPaging(condition: OrgNoCondition): Pager<Int, RawResult> {
        return Pager(
            config = PagingConfig(pageSize = 30, initialLoadSize = 30),
            pagingSourceFactory = {
                OrgNoPagingSource(apiService, condition)
            }
        )
    }
}
