/*
 * Gives a notification list screen its rows as a paged LiveData, plus a one-shot event that pairs
 * the chosen action with its notification.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.LiveData
import androidx.paging.LivePagedListBuilder
import androidx.paging.PagedList
import com.caldetix.green.model.NotificationAction
import com.caldetix.green.model.NotificationModel
import com.caldetix.search.datasource.NotificationRepo
import zalberel.xyz.core.core.base.BaseViewModel
import zalberel.xyz.core.core.model.SingleLiveEvent
import kotlin.Pair

class NotificationListViewModel(
    val notificationRepo: NotificationRepo,
) : BaseViewModel() {
    val selectNotification = SingleLiveEvent<Pair<NotificationAction, NotificationModel>>()
    /**
     * Each read builds a new factory and LiveData with a page size of 30, so each access gives a
     * separate list that loads on its own.
     */
    val pager: LiveData<PagedList<NotificationModel>> get() {
        val dataSourceFactory = notificationRepo.notificationDao.getNotifications()
        return LivePagedListBuilder(dataSourceFactory, 30).build()
    }
}
