/*
 * Posts a daily average-price notification from a WorkManager coroutine worker, but only when
 * notifications are enabled. doWork parses the JSON condition from the input data and builds a
 * NotiConverter for the previous day, or for a week when that day is a Sunday. loadResult turns
 * the converter's search condition into a remote request, and the first result fills the
 * notification. createChannel prepares the channel and makeIntent builds the deep-link tap target.
 * On success the input is passed to workManager.addNotification; on any failure the work retries
 * while runAttemptCount is below 5.
 */
package com.caldetix.search.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.navigation.NavDeepLinkBuilder
import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.caldetix.core.ext.addComma
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.CatType
import com.caldetix.green.model.NotificationModel
import com.caldetix.green.model.SearchType
import com.caldetix.green.remote.ApiService
import com.caldetix.green.type.NotiConverter
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.green.type.periodHolder
import com.caldetix.network.RemoteFactory
import com.caldetix.search.R
import com.caldetix.search.ext.addNotification
import com.soywiz.klock.DateTimeTz
import com.soywiz.klock.DayOfWeek
import com.soywiz.klock.days
import kotlinx.coroutines.withTimeout
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

class NotiCoroutineNewWorker(
    context: Context,
    val param: WorkerParameters
) :
    CoroutineWorker(context, param) {

    /**
     * Lazy, so the instance is only fetched when the success branch of doWork needs it.
     */
    val workManager by lazy {
        WorkManager.getInstance(context)
    }

    val okhttp = RemoteFactory.createAWSOKHTTP(context)
    /**
     * One Moshi instance serves three uses: parsing the input, serializing the converter into the
     * intent, and handing to addNotification.
     */
    val moshi = RemoteFactory.createMoshi()

    /**
     * Base URL comes from a system property, with the given URL as fallback; built lazily on the
     * first loadResult call.
     */
    val remoteService by lazy {
        Retrofit.Builder().addConverterFactory(
            MoshiConverterFactory.create(
                moshi
            )
        )
            .baseUrl(System.getProperty("auction.service.url", "https://auction.service.example"))
            .client(okhttp)
            .build()
            .create(ApiService::class.java)
    }

    /**
     * Null when the key is absent, in which case input!! in doWork throws and the run ends in the
     * retry/failure branch.
     */
    val input by lazy {
        param.inputData.getString("NOTIFICATION_CONDITION")
    }

    override suspend fun doWork(): Result {

        // runCatching catches any Throwable, including the timeout from withTimeout, the Error
        // from loadResult and failed !! checks, routing all of them to the failure branch of fold.
        return runCatching {
            withTimeout(30 * 1000) {

                // Returning early counts as success, so the success branch of fold still runs.
                if (!NotificationManagerCompat.from(applicationContext)
                        .areNotificationsEnabled()
                ) return@withTimeout

                // Report on the previous day
                val date = (DateTimeTz.nowLocal() - 1.days)
                val model = moshi.adapter(NotificationModel::class.java).fromJson(input!!)!!

                // Example: a run on Monday gives date = Sunday, so the query covers a WEEK; a run
                // on Tuesday gives Monday and a DAY.
                val period = if (date.dayOfWeek == DayOfWeek.Sunday) {
                    PeriodType.WEEK
                } else {
                    PeriodType.DAY
                }

                val converter =
                    NotiConverter(SearchType.PROD, period, date.local.unixMillisLong, model.select)
                val response = loadResult(converter.toSearchCondition())
                // An empty result list posts nothing but still ends as success.
                response.firstOrNull()?.let {

                    val title = "평균가알림"
                    val channelId = "noti-avg-day"
                    createChannel(channelId, title)

                    // The converter is serialized under the same key the worker reads, so the
                    // destination receives the full search condition.
                    val jsonAdapter = moshi.adapter(NotiConverter::class.java)
                    val converterJson = jsonAdapter.toJson(converter)
                    val pendingIntent = makeIntent(bundleOf("NOTIFICATION_CONDITION" to converterJson))

                    val builder = NotificationCompat.Builder(applicationContext, channelId)
                        .setSmallIcon(R.drawable.ic_search)
                        .setContentIntent(pendingIntent)
                        .setContentTitle(date.format(date.periodHolder(period) + " " + it.notificationProdTitle + " " +period.holder+ " 알림"))
                        .setContentText(it.notificationProdBody + " 경매수: ${it.auctionCountTitle}, 평균가: ${it.avgPrice.addComma()}, 최고가: ${it.maxPriceTitle}, 최저가: ${it.minPriceTitle}")
                        .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                        .setAutoCancel(true)

                    val notificationManager = NotificationManagerCompat.from(applicationContext)
                    // A null notificationId throws and triggers a retry; reusing the model's id
                    // makes a later run replace the earlier notification.
                    notificationManager.notify(model.notificationId!!.toInt(), builder.build())
                }
            }
        }.fold({
            input?.let { workManager.addNotification(moshi, it) }
            Result.success()
        }, {
            Log.e("WORK MANAGER LOGS ", it.message + "에러")
            // runAttemptCount starts at 0, so attempts 0 through 4 retry and the next failure
            // returns failure.
            if (runAttemptCount < 5) {
                Result.retry()
            } else {
                Result.failure()
            }
        })
    }

    /**
     * Pulls the period parameter, the start date and one API parameter per category code out of
     * the condition and passes them to requestAvgResult in the order that call expects.
     */
    suspend fun loadResult(searchCondition: SearchCondition): List<AvgResult> {

        val period = searchCondition.periodType.param
        val from = searchCondition.sdate.format("YYYYMMdd")
        val mcode = searchCondition.select.getApiParam(CatType.MCODE)
        val wcode = searchCondition.select.getApiParam(CatType.WCODE)
        val scode = searchCondition.select.getApiParam(CatType.SCODE)
        val gcode = searchCondition.select.getApiParam(CatType.GCODE)
        val ccode = searchCondition.select.getApiParam(CatType.CCODE)
        val qcode = searchCondition.select.getApiParam(CatType.QCODE)
        val ucode = searchCondition.select.getApiParam(CatType.UCODE)
        val response =
            remoteService.requestAvgResult(period, from, mcode, scode, gcode, ucode, qcode, wcode, ccode)
        // A non-2xx response becomes an exception, which doWork treats as a retryable failure.
        if (!response.isSuccessful) {
            throw Error(response.errorBody().toString())
        }
        // A successful response with a null body throws here, which doWork also treats as a
        // failure.
        return response.body()!!
    }

    private fun createChannel(channelId: String, title: String) {

        val notificationManager =
            ContextCompat.getSystemService(
                applicationContext,
                NotificationManager::class.java
            )!!

        // Notification channels exist only from Android O onward; older versions post on channelId
        // without creating one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, title, NotificationManager.IMPORTANCE_HIGH)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Builds a PendingIntent that opens resultAvgFragment in the main navigation graph with the
     * serialized condition as its arguments.
     */
    private fun makeIntent(bundle: Bundle): PendingIntent =
        NavDeepLinkBuilder(applicationContext)
            .setDestination(R.id.resultAvgFragment)
            .setGraph(R.navigation.main_navigation)
            .setArguments(bundle)
            .createPendingIntent()
}
