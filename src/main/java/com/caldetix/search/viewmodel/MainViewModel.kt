/*
 * Lazily resolves the bookmark repository, notification repository and Moshi from Koin, and turns
 * stored notifications into WorkManager work through the addNotification extension. addLegacyJob
 * reads every stored row on the IO dispatcher and hands each one to addJob, which passes the
 * shared Moshi instance along. Subclasses build on these same repositories.
 */
package com.caldetix.search.viewmodel

import androidx.lifecycle.viewModelScope
import androidx.work.WorkManager
import com.caldetix.green.model.NotificationModel
import com.caldetix.search.datasource.BookmarkRepo
import com.caldetix.search.datasource.NotificationRepo
import com.caldetix.search.ext.addNotification
import com.squareup.moshi.Moshi
import zalberel.xyz.core.core.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent.inject

open class MainViewModel : BaseViewModel() {
    val bookmarkRepo: BookmarkRepo by inject(BookmarkRepo::class.java)
    val notificationRepo: NotificationRepo by inject<NotificationRepo>(NotificationRepo::class.java)
    val moshi: Moshi by inject(Moshi::class.java)

    // Schedules a job for every stored notification; failures are ignored.
    fun addLegacyJob(workManager: WorkManager): Job =
        viewModelScope.launch(Dispatchers.IO) {
            // runCatching wraps the whole loop, so one failing row or DAO read also skips every
            // row after it, with no crash or cancelled scope.
            runCatching {
                notificationRepo.notificationDao.getAllNotifications().forEach { item ->
                    addJob(workManager, item)
                }
            }
        }

    /**
     * Schedules work for one model. addLegacyJob calls it on the IO dispatcher.
     */
    fun addJob(workManager: WorkManager, notiModel: NotificationModel) {
        workManager.addNotification(
            moshi = moshi,
            notiModel = notiModel,
        )
    }
}
