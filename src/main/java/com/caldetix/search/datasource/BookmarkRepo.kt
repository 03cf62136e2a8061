package com.caldetix.search.datasource

import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.model.CatType
import com.caldetix.green.remote.ApiService
import com.caldetix.green.type.SelectCondition
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.extension.retryDelay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.*
import java.util.Locale

class BookmarkRepo(
    val apiService: ApiService,
    val auctionDatabase: AuctionDatabase
) {
    /*-----------
    * local sql-lite 실행구간
    * ---------*/
    val bookmarkDao by lazy { auctionDatabase.bookmarkDao() }
    /*------------------

     * 북마크 관련 통신 구간
     * ========유효한 북마크 아이템 리스팅======
     * ======== 자동완성 목록 리스팅 ======
     * */

    fun fetchAbleBookmark(
        condition: SelectCondition,
        category: CatType,
        listing: BaseViewModel.Listing
    ) = flow {

        val remoteReq = apiService.requestBookmarkAble(
            category = category.name.lowercase(Locale.getDefault()),
            mcode = condition.getApiParam(CatType.MCODE),
            scode = condition.getApiParam(CatType.SCODE),
            wcode = condition.getApiParam(CatType.WCODE),
            ccode = condition.getApiParam(CatType.CCODE)
        )
        // A failed response throws, so retryDelay gets to retry it; an empty error body gives a
        // null message.
        if (!remoteReq.isSuccessful) throw Error(remoteReq.errorBody()?.toString())


        //총액 내림차순 정렬
        val sorted = remoteReq.body()!!.sortedByDescending { it.totalMoney }
        emit(sorted)
    }.retryDelay(
        listing
    ).onStart {
        // The loader is turned on here and turned off in onCompletion, which runs on success, on
        // error and on cancellation alike.
        listing.viewModelLoader.postValue(true)
    }.onCompletion {
        listing.viewModelLoader.postValue(false)
    }.flowOn(Dispatchers.IO) //IO 쓰레드에서 실행

    /**
     * The flow starts from a single value, so debounce and distinctUntilChanged see one item and
     * never drop anything; any throttling has to come from the caller.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun fetchBookmarkFromQuery(query: String, listing: BaseViewModel.Listing) =
        flowOf(query)
            .debounce(1000L)//1초동안 한번만.. 1초 이후 아무일도 없으면 바로 땡겨오자
            .map { it.replace(Regex("[ㄱ-ㅣ]"), "") } //자음/모음 단독 문자 제거
            .filter { it.isBlank().not() }
            .distinctUntilChanged() //글자가 바뀔때랑 다를때만 통과.
            .transform {
                // The request sends the value cleaned by the map and filter steps above.
                val remoteReq = apiService.requestBookmarkQuery(it)
                if (!remoteReq.isSuccessful) throw Error(remoteReq.errorBody()?.toString())
                //검색항목 리스팅
                emit(remoteReq.body())
            }
            .filterNotNull()
            .retryDelay(listing).flowOn(Dispatchers.IO)
            .onStart {
                //로딩
                listing.viewModelLoader.postValue(true)
            }.onCompletion {
                //로딩 중지
                listing.viewModelLoader.postValue(false)
            }


}
