/*
 * Holds the current search condition as LiveData and changes it in a few ways: setupCondition
 * replaces it outright, loadCloset moves its date to the nearest one the repository reports, and
 * onTouchCategory checks the category selection order before loading popup choices. Messages for
 * the user go out through viewModelMsgString and popup data through showPopup. saveHistory stores
 * the current condition. Most reads go through nonNullSearchCondition, so the methods still run
 * before the LiveData holds a value.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.caldetix.green.model.CatType
import com.caldetix.green.model.SearchType
import com.caldetix.green.model.ShowPopupParam
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.datasource.AbleRepository
import com.soywiz.klock.DateTime
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.model.SingleLiveEvent
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class SearchAvgViewModel(
    val searchType: SearchType,
    val ableRepository: AbleRepository,
) : BaseViewModel() {
    /**
     * Starts from a condition built only from searchType, until setupCondition posts a
     * replacement.
     */
    val searchCondition = MutableLiveData(
        SearchCondition(
            searchType
        )
    )
    /**
     * Receives each payload that loadPopupAble emits for a touched category.
     */
    val showPopup: SingleLiveEvent<ShowPopupParam> = SingleLiveEvent()

    fun saveHistory() {
        viewModelScope.launch {
            // Converts the condition that is current when the coroutine runs, so the condition
            // should be set first.
            nonNullSearchCondition.toHistoryModel().let { historyModel ->
                ableRepository.auctionDatabase.historyDao().saveHistory(historyModel)
            }
        }
    }

    /**
     * Builds a new condition from the date and period only, so nothing from the previous
     * condition's select is carried over; postValue applies it later on the main thread.
     */
    fun setupCondition(sdate: DateTime, periodType: PeriodType) {
        SearchCondition(
            searchType,
            periodType,
            sdate.local
        ).let { searchCondition.postValue(it) }
    }

    //가장 최근기록 가져오기. 해당일자 정보가 없는 경우 없음 메시지 핸들링
    fun loadCloset() {
        viewModelScope.launch {
           // Each emission is handled separately; a null date means no earlier record exists, and
           // the condition is left as it was.
           ableRepository.loadCloset(nonNullSearchCondition,listing).collect {
                if (it.date == null) {
                    viewModelMsgString.postValue("해당일 이전의 데이터가 없습니다.")
                } else {
                    // Moves the condition to the closest date, then re-posts it so observers
                    // refresh and the message below reads its sdatePeriod.
                    nonNullSearchCondition.setSdate(it.date)
                    searchCondition.postValue(nonNullSearchCondition)
                    viewModelMsgString.postValue(nonNullSearchCondition.sdatePeriod + "로 날짜가 변경되었습니다.")
                }
            }
        }
    }

    fun onTouchCategory(catType: CatType) {
        val tempSearchCondition = nonNullSearchCondition
        // For PROD the prerequisite runs MCODE before WCODE; for every other search type it is
        // reversed, WCODE before MCODE.
        if (searchType == SearchType.PROD) {
            //MCODE를 WCODE보다 먼저 선택하도록 처리
            if (catType == CatType.WCODE && tempSearchCondition.select.getCats(CatType.MCODE)
                    .isEmpty()
            ) {
                viewModelMsgString.postValue("부류를 먼저 선택해주세요.")
                return
            }
        } else {
            if (catType == CatType.MCODE && tempSearchCondition.select.getCats(CatType.WCODE)
                    .isEmpty()
            ) {
                viewModelMsgString.postValue("시장을 먼저 선택해주세요.")
                return
            }
        }

        //GCODE를 SCODE보다 먼저 선택하도록 처리
        if (catType == CatType.GCODE && tempSearchCondition.select.getCats(CatType.SCODE).isEmpty()) {
            viewModelMsgString.postValue("상세품종을 먼저 선택해주세요")
            return
        } else if (catType == CatType.UCODE && tempSearchCondition.select.getCats(CatType.SCODE).isEmpty()) {
            viewModelMsgString.postValue("상세품종을 먼저 선택해주세요")
            return
        }

      // SCODE needs an MCODE selection, so outside PROD the order is WCODE, then MCODE, then
      // SCODE, then GCODE or UCODE; each failed check posts a message and returns before anything
      // loads.
      if (catType == CatType.SCODE && tempSearchCondition.select.getCats(CatType.MCODE).isEmpty()) {
          viewModelMsgString.postValue("상세부류를 먼저 선택해주세요")
          return
      }
       // CCODE needs a WCODE selection whatever the searchType.
       if (catType == CatType.CCODE && tempSearchCondition.select.getCats(CatType.WCODE).isEmpty()) {
          viewModelMsgString.postValue("시장을 먼저 선택해주세요.")
          return
      }
        // select is replaced with deepcopy(), so the remapping below works on that object instead
        // of the select inside the condition held by searchCondition.
        val copySearchCondition = nonNullSearchCondition.copy(
            select = nonNullSearchCondition.select.deepcopy()
        )
        copySearchCondition.select.selectReMapping(catType, searchType)
           viewModelScope.launch {

            ableRepository.loadPopupAble(catType, copySearchCondition, listing).collect {
                showPopup.postValue(it)
            }
        }
    }

    /**
     * When the LiveData holds null this returns a fresh default condition each time, and that
     * object is not stored back.
     */
    val nonNullSearchCondition: SearchCondition get() = searchCondition.value ?: SearchCondition(searchType)

}
