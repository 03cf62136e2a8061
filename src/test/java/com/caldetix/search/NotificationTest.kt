/*
 * Runs the notification feature end to end and checks three places: the rows in AuctionDatabase,
 * the WorkManager unique work named after each notification id, and the request strings recorded
 * by StandIns.server. The first test adds, edits, searches and deletes one notification through
 * the screens using the ScreenDriver helpers. The second saves rows through the DAO and opens
 * MainActivity again so it enqueues them, then runs the worker on the enqueued input and follows
 * the posted notification. The third runs the worker on hand-built input. Each test launches the
 * app, and StandIns.reset runs after each one.
 */
package com.caldetix.search

import android.app.NotificationManager
import android.view.View
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.workDataOf
import com.caldetix.app.MainActivity
import com.caldetix.app.StandIns
import com.caldetix.app.StandIns.koin
import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.NotificationModel
import com.caldetix.green.type.SelectCondition
import com.caldetix.search.adapter.NotificationPagingAdapter
import com.caldetix.search.worker.NotiCoroutineNewWorker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.squareup.moshi.Moshi
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Notifications. WorkManager is the app's own (App Startup's WorkManagerInitializer, as
 * the manifest has it); the worker is run with work-testing's TestListenableWorkerBuilder on the
 * input the app enqueued, so its result (success / retry) can be read and its next run lands in
 * the app's WorkManager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class NotificationTest : ScreenDriver() {
    /**
     * Taken from the clock when the test instance is created. The search and the worker are
     * expected to ask for this day, so every date check here is derived from it rather than fixed.
     */
    private val yesterday = LocalDate.now().minusDays(1)
    /**
     * BASIC_ISO_DATE on a LocalDate gives eight digits (year, month and day with no separators),
     * the form that appears as the sdate query value in recorded requests.
     */
    private val yyyyMMdd = yesterday.format(DateTimeFormatter.BASIC_ISO_DATE)

    /**
     * Runs after every test, so the launched app, the database and the recorded server requests do
     * not carry into the next test.
     */
    @After
    fun tearDown() = StandIns.reset()

    @Test
    fun notificationIsAddedScheduledEditedSearchedAndDeleted() {
        activity = StandIns.launch()
        // Selecting the bottom navigation item switches to the notification list, and idle lets
        // that navigation finish before dest() is read.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.notificatioListFragment
        StandIns.idle()
        assertEquals(R.id.notificatioListFragment, dest())
        // The add button opens the form in create mode. The two button labels checked next are the
        // ones that differ once the same form is opened for an existing row.
        click(R.id.fb_notification_add)
        assertEquals("추가", text(R.id.btn_notification_edit))
        assertEquals("취소", text(R.id.btn_notification_delete))

        // Saving is tried before each required field is filled. The toasts show that the form
        // checks the time before the product, and that nothing is saved while either is missing.
        click(R.id.btn_notification_edit)
        assertEquals("알림시간을 선택해주세요.", ShadowToast.getTextOfLatestToast())
        click(R.id.txt_noti_time)
        // Row 0 of the time popup yields 8:00 ~9:00 and row 13 (below) yields 21:00 ~22:00, so row
        // i gives hour 8 + i.
        chooseInDialog(0)
        assertEquals("8:00 ~9:00", text(R.id.txt_noti_time))
        click(R.id.btn_notification_edit)
        assertEquals("부류를 선택해주세요.", ShadowToast.getTextOfLatestToast())
        pickProduct("사과")
        // Checked again after pickProduct because the form is left for the search screen and
        // rebuilt on return, and the chosen hour must survive that round trip.
        assertEquals("8:00 ~9:00", text(R.id.txt_noti_time))
        click(R.id.txt_wcode)
        // The market popup needs its positive button, whose label chooseInDialog checks before
        // pressing it.
        chooseInDialog(1, "선택")
        assertEquals("서울가락", text(R.id.txt_wcode))
        click(R.id.btn_notification_edit)
        // A complete form saves and pops back to the list.
        waitFor { dest() == R.id.notificatioListFragment }
        var list = listView(R.id.list_notification)
        // The list fills asynchronously after navigation, so its rows are polled.
        waitFor { rows(list).size == 1 }
        // Levels that were not chosen appear with the default labels in these expected strings.
        assertEquals(listOf("8:00 ~9:00", "사과 > 전체품종 > 전체등급", "서울가락 > 전체법인"),
            listOf(R.id.txt_noti_item_time, R.id.txt_noti_item_prod, R.id.txt_noti_item_comp).map { rows(list)[0].text(it) })
        // single() also proves that only one row was saved. Its generated id names the unique work
        // checked below.
        val id = runBlocking { koin<AuctionDatabase>().notificationDao().getAllNotifications() }.single().notificationId!!
        // Hour 8 matches time popup row 0.
        assertScheduled(id, 8)

        // Edit: another hour, same row, the work replaced with the new delay.
        rows(list)[0].findViewById<View>(R.id.btn_noti_edit).performClick(); StandIns.idle()
        // The same form opens in edit mode, with a different label on the save button.
        assertEquals(R.id.notificationAddFragment, dest())
        assertEquals("수정", text(R.id.btn_notification_edit))
        // The stored time is loaded into the form after it opens, so the text is polled before it
        // is changed.
        waitFor { text(R.id.txt_noti_time) == "8:00 ~9:00" }
        click(R.id.txt_noti_time)
        chooseInDialog(13)
        click(R.id.btn_notification_edit)
        waitFor { dest() == R.id.notificatioListFragment }
        list = listView(R.id.list_notification)
        // singleOrNull is null unless there is exactly one row, so an edit that inserted a second
        // row would time out here.
        waitFor { rows(list).singleOrNull()?.text(R.id.txt_noti_item_time) == "21:00 ~22:00" }
        // The id is unchanged, so the edit updated the row in place.
        assertEquals(id, runBlocking { koin<AuctionDatabase>().notificationDao().getAllNotifications() }.single().notificationId)
        // assertScheduled needs exactly one ENQUEUED work under the id, so the 8 o'clock run must
        // have been replaced, not kept beside the new one.
        assertScheduled(id, 21)
        val edited = NotificationModel(notificationId = id, notificationTime = 21)
        // The diff callback must report different contents when only the time changes. Otherwise
        // the list could keep showing the old time after an edit.
        assertTrue(!NotificationPagingAdapter.diffCallback.areContentsTheSame(edited.copy(notificationTime = 8), edited))

        // Search: yesterday's daily average for the saved selection.
        val before = StandIns.server.requests().size
        // Search on the row opens the average result screen for the saved selection.
        rows(list)[0].findViewById<View>(R.id.btn_noti_search).performClick(); StandIns.idle()
        assertEquals(R.id.resultAvgFragment, dest())
        // Requests from before the tap are dropped, so only a request made by the result screen
        // can match.
        waitFor { StandIns.server.requests().drop(before).any { it.startsWith("GET /v5/day/result") } }
        val request = StandIns.server.requests().drop(before).first { it.startsWith("GET /v5/day/result") }
        // The request itself is the failure message. sdate must be yesterday, and mcode and wcode
        // must be the saved product and market.
        assertTrue(request, listOf("sdate=$yyyyMMdd", "mcode=0601", "wcode=110001").all { it in request })

        // Delete: the work is cancelled and the row removed.
        navController().navigateUp(); StandIns.idle()
        // Views are looked up again after each navigation because the list screen's view is
        // recreated.
        list = listView(R.id.list_notification)
        waitFor { rows(list).size == 1 }
        rows(list)[0].findViewById<View>(R.id.btn_noti_edit).performClick(); StandIns.idle()
        // In edit mode the second button is the delete button, unlike in create mode.
        assertEquals("삭제", text(R.id.btn_notification_delete))
        click(R.id.btn_notification_delete)
        waitFor { dest() == R.id.notificatioListFragment }
        list = listView(R.id.list_notification)
        waitFor { rows(list).isEmpty() }
        // The row is gone from the database as well as from the list.
        assertEquals(0, runBlocking { koin<AuctionDatabase>().notificationDao().getAllNotifications() }.size)
        // Cancellation is asynchronous, so the check waits until no work for the id is still
        // unfinished.
        waitFor { works(id).none { !it.state.isFinished } }
        // isNotEmpty keeps all{} from passing on an empty list: the work must still exist and be
        // marked CANCELLED.
        assertTrue(works(id).isNotEmpty() && works(id).all { it.state == WorkInfo.State.CANCELLED })
    }

    @Test
    fun savedNotificationsAreRescheduledAtStartAndTheWorkerPostsYesterdaysAverage() {
        // Made-up rows of a product no other test uses, on yesterday's date.
        for ((qty, price) in listOf(10 to 30000, 30 to 20000)) StandIns.server.addRow(
            "$yesterday,${yesterday}T05:10:00.000+0900,0901,시험과일,090101,시험종,11,특,110001,서울가락,11000101,가락청과,9$qty,1,1000,경기,12,kg,5,$qty,$price,1,출하,1,1차")
        // Launches the app first so koin and the database are ready for the DAO calls below.
        StandIns.launch()
        // Two notifications for hour 9 are saved straight through the DAO, which returns their
        // ids. No screen is involved, so nothing is enqueued yet.
        val ids = runBlocking {
            listOf(select("0901", "시험과일"), select("0602", "배")).map {
                koin<AuctionDatabase>().notificationDao().saveNotification(NotificationModel(notificationTime = 9, select = it))
            }
        }
        assertTrue(ids.all { works(it).isEmpty() })
        // The app opened again: MainActivity schedules every saved notification.
        activity = Robolectric.buildActivity(MainActivity::class.java,
            StandIns.context.packageManager.getLaunchIntentForPackage(StandIns.context.packageName)).setup().get()
        // Each saved id must end up with exactly one ENQUEUED work once MainActivity has started.
        for (id in ids) waitFor { works(id).singleOrNull()?.state == WorkInfo.State.ENQUEUED }

        // The first notification's scheduled work, run as WorkManager would run it.
        val work = works(ids[0]).single()
        // Reads the input Data that WorkManager stored for this work from its own database, on
        // Dispatchers.IO rather than the test thread, so the worker below runs on exactly what the
        // app enqueued.
        val input = runBlocking(Dispatchers.IO) {
            WorkManagerImpl.getInstance(StandIns.context).workDatabase.workSpecDao().getWorkSpec(work.id.toString())!!.input
        }
        val before = StandIns.server.requests().size
        // runWorker calls doWork directly, so WorkManager itself neither runs nor reschedules this
        // execution.
        assertEquals(ListenableWorker.Result.success(), runWorker(input))
        // single() requires the worker to make exactly one result request.
        val asked = StandIns.server.requests().drop(before).single { "/result" in it }
        // When yesterday was a Sunday the worker is expected to call the week endpoint, otherwise
        // the day endpoint. Both requests are for yesterday and mcode 0901.
        assertTrue(asked, asked.startsWith("GET /v5/${if (sunday()) "week" else "day"}/result/?") && "sdate=$yyyyMMdd" in asked && "mcode=0901" in asked)

        // Exactly one notification is posted, on the channel named here.
        val posted = shadowOf(StandIns.context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("noti-avg-day", posted.channelId)
        val date = yesterday.format(DateTimeFormatter.ofPattern("yyyy년 MM월 dd일"))
        // On a Sunday the title spans yesterday to six days later, with the first date in ISO form
        // and the second in the same pattern as date.
        val title = if (sunday()) yesterday.format(DateTimeFormatter.ISO_LOCAL_DATE) + " ~ " +
            yesterday.plusDays(6).format(DateTimeFormatter.ofPattern("yyyy년 MM월 dd일")) + " 시험과일> 시험종 주간평균가 알림"
            else "$date 시험과일> 시험종 일간평균가 알림"
        assertEquals(title, posted.extras.getString("android.title"))
        // The two rows added at the start give these numbers: 2 auctions, highest 30,000 and
        // lowest 20,000. The average of 22,500 is the quantity-weighted mean, (10 × 30,000 + 30 ×
        // 20,000) / 40, not the plain mean of 25,000.
        assertEquals("단위: kg 경매수: 2, 평균가: 22,500, 최고가: 30,000, 최저가: 20,000",
            posted.extras.getCharSequence("android.text").toString())
        // The next run replaces the one that ran.
        assertTrue(works(ids[0]).single { it.state == WorkInfo.State.ENQUEUED }.id != work.id)

        // Tapping it opens the average result for that condition.
        activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(posted.contentIntent).savedIntent).setup().get()
        // Opening MainActivity with the notification's content intent replays what a tap would do.
        StandIns.idle()
        // The result screen must show the notified product's name, not just be the current
        // destination.
        waitFor { dest() == R.id.resultAvgFragment && texts(screen()).any { "시험과일" in it } }
        // The condition reaches the screen under the same argument key that the worker input uses.
        assertTrue("0901" in fragment().requireArguments().getString("NOTIFICATION_CONDITION")!!)
        // drop(before + 1) skips the worker's own request, so a match here is a new request made
        // by the opened screen.
        assertTrue(StandIns.server.requests().drop(before + 1).any { it.startsWith("GET /v5/") && "mcode=0901" in it && "sdate=$yyyyMMdd" in it })
    }

    @Test
    fun workerPostsNothingWithoutRowsAndRetriesOnServerError() {
        // The app must be running so that koin, the worker's context and WorkManager are set up.
        activity = StandIns.launch()
        val manager = shadowOf(StandIns.context.getSystemService(NotificationManager::class.java))
        // Id 41 is not in the database, and its variety code is expected to have no rows, so the
        // worker has nothing to report.
        val none = input(NotificationModel(41, 9, select("0901", "시험과일").apply {
            categories[CatType.SCODE] = listOf(ItemCategory("090199", "없는종", CatType.SCODE)) }))
        // Finding no rows still counts as success and posts no notification.
        assertEquals(ListenableWorker.Result.success(), runWorker(none))
        assertTrue(manager.allNotifications.isEmpty())
        // The worker ran outside WorkManager and no row for 41 exists, so this enqueued work is
        // the next run the worker scheduled itself.
        assertEquals(WorkInfo.State.ENQUEUED, works(41).single().state)

        // The server is told to fail around this run only, and failNext(0) follows it.
        StandIns.server.failNext(1)
        // A server error makes the worker return retry instead of success.
        assertEquals(ListenableWorker.Result.retry(), runWorker(input(NotificationModel(42, 9, select("0601", "사과")))))
        StandIns.server.failNext(0)
        assertTrue(manager.allNotifications.isEmpty())
        // Unlike the no-rows case, a retry leaves no work under id 42, so no next run is
        // scheduled.
        assertTrue(works(42).isEmpty())
    }

    // ---- helpers ----

    private fun sunday() = yesterday.dayOfWeek == DayOfWeek.SUNDAY

    /**
     * A condition with only the product level set.
     */
    private fun select(code: String, name: String) =
        SelectCondition(mutableMapOf(CatType.MCODE to listOf(ItemCategory(code, name, CatType.MCODE))))

    /**
     * Builds worker input in the stored shape: one string entry holding the model as Moshi JSON.
     * The model's id becomes the unique work name the worker schedules under.
     */
    private fun input(model: NotificationModel) =
        workDataOf("NOTIFICATION_CONDITION" to koin<Moshi>().adapter(NotificationModel::class.java).toJson(model))

    /**
     * Builds the worker against the test context and awaits doWork inside runBlocking, returning
     * its Result.
     */
    private fun runWorker(input: androidx.work.Data) = runBlocking {
        TestListenableWorkerBuilder<NotiCoroutineNewWorker>(StandIns.context).setInputData(input).build().doWork()
    }

    /**
     * Unique work is named by the id as a string, and get() blocks until WorkManager answers.
     */
    private fun works(id: Long): List<WorkInfo> = WorkManager.getInstance(StandIns.context).getWorkInfosForUniqueWork(id.toString()).get()

    /** One pending run, tagged with the id, due at the chosen hour (today if still ahead, else tomorrow). */
    private fun assertScheduled(id: Long, hour: Int) {
        // Exactly one pending run is required. Finished or cancelled entries under the same name
        // are ignored.
        waitFor { works(id).count { it.state == WorkInfo.State.ENQUEUED } == 1 }
        val work = works(id).single { it.state == WorkInfo.State.ENQUEUED }
        assertTrue(id.toString() in work.tags)
        val now = LocalDateTime.now()
        val today = now.toLocalDate().atTime(hour, 0)
        // Example: at 14:30 with hour 8, 8 is not after 14, so the target is tomorrow at 08:00 and
        // due is 63,000 s. With hour 21 the target is today at 21:00, 23,400 s away. If hour
        // equals the current hour, tomorrow is chosen.
        val due = Duration.between(now, if (hour > now.hour) today else today.plusDays(1)).seconds
        // Ninety seconds of slack covers the time between enqueueing and this check.
        assertTrue("delay ${work.initialDelayMillis / 1000}s, want about ${due}s", Math.abs(work.initialDelayMillis / 1000 - due) < 90)
    }
}
