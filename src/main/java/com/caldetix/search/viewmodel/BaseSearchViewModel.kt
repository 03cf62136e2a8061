package com.caldetix.search.viewmodel

import androidx.lifecycle.MutableLiveData

import com.caldetix.green.model.McodeRes

import zalberel.xyz.core.core.base.BaseViewModel

abstract class BaseSearchViewModel : BaseViewModel() {
    /**
     * Both fields start with no value, so observers see nothing until a selection or query is
     * posted.
     */
    val selectCode: MutableLiveData<McodeRes> = MutableLiveData()
    val searchQuery: MutableLiveData<String> = MutableLiveData()
}
