/*
 * Loads result rows for one organisation as forward-only pages for the Paging library. Each load
 * turns the page key into a row offset and sends it with the condition's period, optional date
 * range, orgNo and rnum. The reply becomes a page or an error.
 */
package com.caldetix.result.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.caldetix.green.model.RawResult
import com.caldetix.green.remote.ApiService
import com.caldetix.green.type.OrgNoCondition

class OrgNoPagingSource(
    val apiService: ApiService,
    val orgNoCondition: OrgNoCondition,
) : PagingSource<Int, RawResult>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RawResult> {
        return try {
            // A null key means the first load, so paging starts at page 1.
            val currentPage = params.key ?: 1
            val apiPeriod = orgNoCondition.period.param
            val sdate = orgNoCondition.sdate?.format("YYYYMMdd")
            val edate = orgNoCondition.edate?.format("YYYYMMdd")
            val orgNo = orgNoCondition.orgNo
            val rnum = orgNoCondition.rnum
            // The offset assumes every load uses the same size: page 3 with loadSize 30 starts at
            // row 60.
            val startRownum = (currentPage - 1) * params.loadSize

            val response = apiService.requestOrgResult(
                period = apiPeriod,
                sdate = sdate,
                edate = edate,
                orgNo = orgNo,
                rnum = rnum,
                rcount = params.loadSize,
                startnum = startRownum,
            )
            if (!response.isSuccessful) throw Error("${response.errorBody()}")
            val result: List<RawResult> = response.body() ?: emptyList()

            // An empty reply leaves nextKey null, which stops further loads.
            LoadResult.Page(
                data = result,
                prevKey = null, // Only paging forward.
                nextKey = if (result.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    override fun getRefreshKey(state: PagingState<Int, RawResult>): Int? {
        // Refresh always restarts from page 1, not near the last viewed position.
        return 1
    }
}
