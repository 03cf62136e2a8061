/*
 * Loads closet data for one search condition as a cold flow. The flow reads the period, start date
 * and seven category codes from the condition, makes one request through the injected ApiService,
 * and emits the response body or throws on an unsuccessful response. retryDelay(listing) is
 * applied to that flow, the request runs on the IO dispatcher, and the listing's loader LiveData
 * is set to true when collection starts and to false when it ends.
 */
package com.caldetix.green.base

import androidx.annotation.Keep
import com.caldetix.green.model.CatType
import com.caldetix.green.remote.ApiService
import com.caldetix.green.res.ClosetResponse
import com.caldetix.green.type.SearchCondition
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.extension.retryDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

@Keep
abstract class BaseRepository(
    val apiService: ApiService
) {

    /**
     * Nothing runs until the flow is collected, and each collection sends a new request.
     */
    fun loadCloset(condition: SearchCondition, listing: BaseViewModel.Listing): Flow<ClosetResponse> = flow {
        val period = condition.periodType.param
        val sdate = condition.sdate.format("YYYYMMdd")

        val mc = condition.select.getApiParam(CatType.MCODE)
        val sc = condition.select.getApiParam(CatType.SCODE)
        val uc = condition.select.getApiParam(CatType.UCODE)
        val qc = condition.select.getApiParam(CatType.QCODE)
        val gc = condition.select.getApiParam(CatType.GCODE)
        val wc = condition.select.getApiParam(CatType.WCODE)
        val cc = condition.select.getApiParam(CatType.CCODE)
        // The codes are passed as mc, sc, gc, wc, qc, uc, cc, which is not the order they are read
        // above, so keep this argument order when editing.
        val res = apiService.requestClosetDate(period, sdate, mc, sc, gc, wc, qc, uc, cc)
        if (res.isSuccessful){
            // A missing body throws here, so it leaves the flow the same way as an HTTP error.
            emit(res.body()!!)
        }else{
            throw Exception("${res.errorBody()}")
        }
    }
        .retryDelay(listing)
        .flowOn(Dispatchers.IO)
        .onStart {
            // postValue is used because the flow can be collected off the main thread.
            listing.viewModelLoader.postValue(true)
        }
        .onCompletion {
            // onCompletion runs on success, on error and on cancellation, so the loader is always
            // switched off.
            listing.viewModelLoader.postValue(false)
        }
}
