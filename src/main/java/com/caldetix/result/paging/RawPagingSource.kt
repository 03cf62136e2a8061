/*
 * Pages raw results for a search condition, forward only, for the Paging library. Each load
 * converts the page key to a row offset and resolves one API code per category from the
 * condition's selection. It passes those codes, the period and the date range to requestRawResult.
 * A failed response or any thrown exception becomes LoadResult.Error.
 */
package com.caldetix.result.paging

import androidx.paging.PagingSource
import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.PagingState
import com.caldetix.green.model.CatType
import com.caldetix.green.model.RawResult
import com.caldetix.green.remote.ApiService
import com.caldetix.green.type.SearchCondition

class RawPagingSource(
    val apiService: ApiService,
    val searchCondition: SearchCondition,
) : PagingSource<Int, RawResult>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RawResult> {
        return try {
            val currentPage = params.key ?: 1
            val apiPeriod = searchCondition.periodType.param
            // The start date is always formatted, while the end date below is formatted only when
            // it is not null.
            val date = searchCondition.sdate.format("YYYYMMdd")
            val mCode = searchCondition.select.getApiParam(CatType.MCODE)
            val wCode = searchCondition.select.getApiParam(CatType.WCODE)
            val sCode = searchCondition.select.getApiParam(CatType.SCODE)
            val gCode = searchCondition.select.getApiParam(CatType.GCODE)
            val cCode = searchCondition.select.getApiParam(CatType.CCODE)
            // Page 1 maps to offset 0 and page 2 with loadSize 30 maps to 30, which holds only
            // while every load shares one size.
            val startRownum = (currentPage - 1) * params.loadSize
            val response = apiService.requestRawResult(
                period = apiPeriod,
                sdate = date,
                edate = searchCondition.edate?.format("YYYYMMdd"),
                mcode = mCode,
                scode = sCode,
                gcode = gCode,
                wcode = wCode,
                ccode = cCode,
                startnum = startRownum,
                rcount = params.loadSize
            )
            // This Error is caught by the Throwable handler below, so the pager sees a
            // LoadResult.Error rather than a crash.
            if (!response.isSuccessful) {
                throw Error("${response.errorBody()}")
            }
            val result: List<RawResult> = response.body() ?: emptyList()

            LoadResult.Page(
                data = result,
                prevKey = null, // Only paging forward.
                nextKey = if (result.isNotEmpty()) currentPage + 1 else null
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    /**
     * Every refresh reloads from page 1.
     */
    override fun getRefreshKey(state: PagingState<Int, RawResult>): Int? {
        return 1
    }
}
