/*
 * Schedules a one-time WorkManager job for a notification model, keyed by the model's
 * notificationId. The model is turned back into JSON and handed to NotiCoroutineNewWorker as input
 * data. The job waits for the model's delay and runs only on a connected network. The string
 * overload parses the JSON into a model first and then delegates, so both paths end in the same
 * unique-work enqueue.
 */
package com.caldetix.search.ext

import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.orhanobut.logger.Logger
import com.caldetix.green.model.NotificationModel
import com.caldetix.search.worker.NotiCoroutineNewWorker
import com.squareup.moshi.Moshi
import java.util.concurrent.TimeUnit

fun WorkManager.addNotification(
    moshi: Moshi,
    notiModel: NotificationModel,
) {
    // Without an id there is no unique-work name or tag to use, so the request is dropped without
    // scheduling anything.
    if (notiModel.notificationId == null) return

    Logger.i("notificationId: ${notiModel.notificationId}")

    // The delay counts in seconds from enqueue. For example, 3600 means the job is not started
    // before an hour has passed.
    val delaySeconds = notiModel.delaySeconds
    // The worker gets only this JSON string under "NOTIFICATION_CONDITION", so it must read the
    // model back from that key.
    val notiJson = moshi.adapter(NotificationModel::class.java).toJson(notiModel)

    val constraints = Constraints.Builder()
        .setRequiredNetworkType(NetworkType.CONNECTED)
        .build()

    val work = OneTimeWorkRequest.Builder(NotiCoroutineNewWorker::class.java)
        .setInputData(
            workDataOf(
                "NOTIFICATION_CONDITION" to notiJson
            )
        )
        .setInitialDelay(delaySeconds, TimeUnit.SECONDS)
        .setConstraints(constraints)
        // Tagged with the id as well, so deleting the notification can cancel it by tag.
        .addTag(notiModel.notificationId.toString())
        .build()

    // Replaces any pending work scheduled for the same notification id
    beginUniqueWork(
        notiModel.notificationId.toString(),
        ExistingWorkPolicy.REPLACE,
        work
    ).enqueue()
}

fun WorkManager.addNotification(
    moshi: Moshi,
    jsonParam: String,
) {
    val notiModel = moshi.adapter(NotificationModel::class.java)
        .fromJson(jsonParam)

    // When parsing gives null, the error is logged under the logger's tag and no work is enqueued.
    if (notiModel == null) {
        Log.e("PRETTY-LOGGER", "ERROR PARSING JSON NOTIFICATION MODEL!")
        return
    }

    addNotification(
        moshi,
        notiModel
    )
}
