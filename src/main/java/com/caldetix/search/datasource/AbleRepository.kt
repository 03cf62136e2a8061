/*
 * Builds cold flows that turn a SearchCondition into ApiService requests for closet data, category
 * lists and name or bookmark lookups. Each flow emits the response body when the HTTP call
 * succeeds and ends with an Error carrying the error body when it fails. The two listing-aware
 * flows wrap the request in retryDelay(listing) and run it on Dispatchers.IO. They post true to
 * listing.viewModelLoader when collection starts and false when it ends. loadPopupAble reuses
 * fetchAbleCondition and wraps its sorted list for a popup.
 */
package com.caldetix.search.datasource

import com.caldetix.green.base.BaseRepository
import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.McodeRes
import com.caldetix.green.model.SearchType
import com.caldetix.green.model.ShowPopupParam
import com.caldetix.green.model.param
import com.caldetix.green.remote.ApiService
import com.caldetix.green.res.ClosetResponse
import com.caldetix.green.type.SearchCondition
import zalberel.xyz.core.core.base.BaseViewModel.Listing
import zalberel.xyz.core.core.extension.retryDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transform

class AbleRepository(
    apiService: ApiService,
    val auctionDatabase: AuctionDatabase
) : BaseRepository(apiService) {


    /**
     * Nothing is requested until the flow is collected, and each collection sends one request. No
     * dispatcher or retry is applied here, so the call runs in the collector's context.
     */
    fun loadClosetData(
        condition: SearchCondition
    ): Flow<ClosetResponse> = flow {

        with(condition) {
            val response = apiService.requestClosetDate(
                duration = periodType.param,
                sdateString = sdate.format("YYYYMMdd"),
                mcode = select.getApiParam(CatType.MCODE),
                scode = select.getApiParam(CatType.SCODE),
                gcode = select.getApiParam(CatType.GCODE),
                wcode = select.getApiParam(CatType.WCODE),
                qcode = select.getApiParam(CatType.QCODE),
                ucode = select.getApiParam(CatType.UCODE),
                ccode = select.getApiParam(CatType.CCODE),
            )
            // Success gives exactly one emission. Failure ends the flow with an Error, so
            // collectors need their own catch.
            if (response.isSuccessful) {
                emit(response.body()!!)
            } else {
                throw Error(response.errorBody().toString())
            }
        }
    }

    fun loadPopupAble(
        catType: CatType,
        searchCondition: SearchCondition,
        listing: Listing,
    ): Flow<ShowPopupParam> {
        // Each list from fetchAbleCondition becomes one ShowPopupParam tagged with the same
        // catType that chose the request's category.
        return fetchAbleCondition(searchCondition, catType, listing).filterNotNull().map {
            ShowPopupParam(catType = catType, items = it)
        }
    }

    fun fetchAbleFromQuery(
        condition: SearchCondition,
        query: String,
        listing: Listing
    ): Flow<List<McodeRes>> {
        val waitForQuery = flowOf(query)
            .debounce(1000L)

        // Strip standalone Hangul jamo (incomplete syllables)
        val filterHangul = waitForQuery.map {
            // Example: "kimㅊ" becomes "kim", while "ㄱㄴ" becomes "" and is then dropped by the
            // blank filter.
            val regex = "[ㄱ-ㅣ]".toRegex()
            it.replace(regex, "")
        }

        // Empty or whitespace-only text emits nothing, so no request is sent and the flow
        // completes without a result.
        val filterBlank = filterHangul.filter { it.isNotBlank() }.distinctUntilChanged()

        // The request sends the stripped text that passed the filter.
        return filterBlank.transform {
            // Bookmark and notification searches send only the text. Every other search type also
            // sends the condition's date string and duration.
            val response =
                if (condition.searchType in listOf(
                        SearchType.BOOKMARK,
                        SearchType.NOTIFICATION
                    )
                ) {
                    apiService.requestBookmarkQuery(
                        contain = it
                    )
                } else {
                    apiService.requestMcodeQuery(
                        sdateString = condition.sdateString,
                        name = it,
                        duration = condition.periodType.param,
                    )
                }


            // A successful response with a null body is removed by the filterNotNull that follows,
            // so nothing is emitted.
            if (response.isSuccessful) {
                emit(response.body())
            } else {
                throw Error(response.errorBody()?.toString())
            }
        }.filterNotNull()
            .retryDelay(listing)
            .flowOn(Dispatchers.IO)
            .onStart {
                // onStart and onCompletion come after flowOn, so they run in the collector's
                // context while the request runs on IO. onCompletion fires on success, error and
                // cancellation, so the loader is reset in every case.
                listing.viewModelLoader.postValue(true)
            }
            .onCompletion {
                listing.viewModelLoader.postValue(false)
            }
    }

    /**
     * Sends the same selection codes as loadClosetData plus category.param. The resulting list is
     * sorted by totalMoney from highest to lowest, so totals 5, 20 and 10 arrive as 20, 10 and 5.
     */
    fun fetchAbleCondition(
        condition: SearchCondition,
        category: CatType,
        listing: Listing,
    ) = flow {

        val durationParam = condition.periodType.param
        val searchParam = category.param
        val selectedDate = condition.sdate.format("YYYYMMdd")
        val mcode = condition.select.getApiParam(CatType.MCODE)
        val scode = condition.select.getApiParam(CatType.SCODE)
        val ucode = condition.select.getApiParam(CatType.UCODE)
        val qcode = condition.select.getApiParam(CatType.QCODE)
        val gcode = condition.select.getApiParam(CatType.GCODE)
        val wcode = condition.select.getApiParam(CatType.WCODE)
        val ccode = condition.select.getApiParam(CatType.CCODE)


        val response = apiService.requestAbleQuery(
            duration = durationParam,
            category = searchParam,
            selectedDate = selectedDate,
            mcode = mcode,
            scode = scode,
            gcode = gcode,
            wcode = wcode,
            qcode = qcode,
            ucode = ucode,
            ccode = ccode,
        )

        // The list is emitted only on success. Otherwise the Error reaches retryDelay(listing)
        // before any sorting happens.
        if (response.isSuccessful) {
            emit(response.body()!!)
        } else {
            throw Error(response.errorBody()?.toString())
        }
    }.retryDelay(listing)
        .map { fullList: List<ItemCategory> -> fullList.sortedByDescending { it.totalMoney } }
        .onStart { listing.viewModelLoader.postValue(true) }
        .onCompletion { listing.viewModelLoader.postValue(false) }
        .flowOn(Dispatchers.IO)
}
