/*
 * Holds the notification being edited as LiveData and saves or deletes it through a DAO taken from
 * the repository's database. makeConditionForAble looks up bookmarks on a remapped copy of the
 * selection, so the edited model is left as it is.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.caldetix.green.db.NotificationDao
import com.caldetix.green.model.CatType
import com.caldetix.green.model.NotificationModel
import com.caldetix.green.model.SearchType
import com.caldetix.green.model.ShowPopupParam
import zalberel.xyz.core.core.model.SingleLiveEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class NotificationAddViewModel : MainViewModel() {
    /**
     * The DAO is looked up on first use, from the injected repository.
     */
    val notificationDao: NotificationDao by lazy { notificationRepo.auctionDatabase.notificationDao() }
    val notiModel: MutableLiveData<NotificationModel> = MutableLiveData(NotificationModel())
    val selectDialog = SingleLiveEvent<CatType>()

    /**
     * When notiModel holds null, each read returns a new model that is not stored back, so changes
     * made through it are not kept.
     */
    val nonNullNotiModel: NotificationModel
        get() = notiModel.value ?: NotificationModel()

    suspend fun saveNotification(): Long {
        // The new row's id is kept on the model, so its work can be named after it.
        return notificationDao.saveNotification(nonNullNotiModel).also { nonNullNotiModel.notificationId = it }
    }

    suspend fun removeNotification(id: Long) {
        notificationDao.deleteNotification(id)
    }

    fun makeConditionForAble(catType: CatType): Flow<ShowPopupParam> {
        // A data class copy alone would share select, so deepcopy keeps selectReMapping off the
        // edited model.
        val notiModelClone = nonNullNotiModel.copy(
            select = nonNullNotiModel.select.deepcopy()
        )
        notiModelClone.select.selectReMapping(catType, SearchType.BOOKMARK)
        return bookmarkRepo.fetchAbleBookmark(notiModelClone.select, catType, listing)
            .map { list ->
                ShowPopupParam(catType, list)
            }.catch { e: Throwable -> listing.viewModelError.postValue(e) }
    }
}
