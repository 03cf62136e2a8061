package com.caldetix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldetix.green.type.OrgNoCondition
import com.caldetix.green.type.PeriodType
import zalberel.xyz.core.core.base.BaseViewModel

class SearchOrgNoViewModel : BaseViewModel() {
    val orgCondition = MutableLiveData(
        OrgNoCondition(
            PeriodType.REALTIME
        )
    )
    val orgno = MutableLiveData<String?>()
    val rnum = MutableLiveData<String?>()

    /**
     * Returns a new REALTIME condition when the LiveData is empty; that object is not stored back
     * into orgCondition.
     */
    val nonNullOrgCondition: OrgNoCondition get() = orgCondition.value ?: OrgNoCondition(PeriodType.REALTIME)

}
