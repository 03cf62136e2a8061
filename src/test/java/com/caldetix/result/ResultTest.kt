/*
 * Drives the launched app from its product search into the average, root and raw result screens,
 * with StandIns serving rows from its server. Each test navigates with a SearchCondition bundled
 * under "SEARCH_CONDITION". It then polls the view tree with waitFor, which keeps running StandIns
 * and the main looper until the expected rows or destination appear. Assertions read the shown
 * texts through the view helpers and the app's calls through requests(). tearDown calls
 * StandIns.reset() after every test.
 */
package com.caldetix.result

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.PreferenceManager
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.app.MainActivity
import com.caldetix.app.StandIns
import com.caldetix.green.model.CatType
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.model.SearchType
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.result.dialog.ConditionDialog
import com.skydoves.powerspinner.PowerSpinnerView
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Average, root and raw results, opened from the launched app's product search the way
 * its search button does, against the stand-in server's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class ResultTest {
    private lateinit var activity: MainActivity
    /**
     * A getter, so the lookup repeats on each access and follows the activity field when a test
     * launches again.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val destination get() = host.navController.currentDestination?.id
    /**
     * The primary navigation fragment is the current destination's fragment; !! and requireView
     * fail if no such fragment has a view.
     */
    private val screen: View get() = host.childFragmentManager.primaryNavigationFragment!!.requireView()

    @After
    fun tearDown() = StandIns.reset()

    @Test
    fun averageSortsByOrderBreaksDownByMarketAndShowsItsCondition() {
        // With two products, the request joins their codes with ", ", which is URL-encoded as
        // %2C%20.
        open(R.id.action_to_avg_result, condition(PeriodType.DAY, "2024-03-14", "0601" to "사과", "0602" to "배"))
        waitFor("average rows") { rows().isNotEmpty() }
        // requests() strips the signature and turns "/?" into "?", so whole request lines can be
        // compared exactly.
        assertTrue("GET /v5/day/result?sdate=20240314&mcode=0601%2C%200602&more=none" in requests())
        val fuji10 = "사과 > 후지 단위: 10kg"; val fuji15 = "사과 > 후지 단위: 15kg"; val hongro = "사과 > 홍로 단위: 10kg"
        val singo15 = "배 > 신고 단위: 15kg"; val singoBox = "배 > 신고 단위: 1상자"
        assertEquals(listOf(fuji10, fuji15, singo15, hongro, singoBox), rows())

        screen.findViewById<PowerSpinnerView>(R.id.selector_order_type).selectItemByIndex(1) // 품종이름순
        idle()
        assertEquals(listOf(singo15, singoBox, hongro, fuji10, fuji15), rows())
        screen.findViewById<PowerSpinnerView>(R.id.selector_order_type).selectItemByIndex(2) // 경매많은순
        idle()
        assertEquals(listOf(fuji10, fuji15, hongro, singo15, singoBox), rows())

        // Picking the market breakdown makes a new request with more=wcode, so the header is
        // awaited rather than read after one idle.
        screen.findViewById<PowerSpinnerView>(R.id.selector_more_type).selectItemByIndex(4) // 결과화면, 품종별, 등급별, 단위별, 시장별
        waitFor("market breakdown") { texts(R.id.txt_more_header).isNotEmpty() }
        assertTrue(requests().any { "more=wcode" in it })
        // breakdown() writes a market name in brackets only where that row's header is shown, so
        // each market's name appears once, above its first row.
        assertEquals(listOf("[대구북부]", singo15, "[부산엄궁]", fuji15, fuji10, hongro, "[서울가락]", fuji10, hongro, singoBox),
            breakdown())

        screen.findViewById<View>(R.id.btn_check_condition).performClick()
        idle()
        // single() also checks that exactly one ConditionDialog is open.
        val sheet = host.childFragmentManager.fragments.filterIsInstance<ConditionDialog>().single()
        assertEquals(R.id.conditionDialog, destination)
        val sheetTexts = listOf(R.id.textView26, R.id.textView27, R.id.txt_condition_mcode, R.id.txt_condition_wcode)
            .map { sheet.requireView().findViewById<TextView>(it).text.toString() }
        // The sheet shows the period's name, the date as yyyyMMdd, the products joined by "," and
        // 전체 when no market is chosen.
        assertEquals(listOf("일간평균가", "20240314", "부류: 사과,배", "시장: 전체"), sheetTexts)
        sheet.requireView().findViewById<View>(R.id.image_condition_close).performClick()
        idle()
        assertEquals(R.id.resultAvgFragment, destination)
        assertTrue(host.childFragmentManager.fragments.none { it is ConditionDialog })
    }

    @Test
    fun dateWithoutRowsMovesToTheClosestEarlierDate() {
        // Nothing earlier than the first rows (2023-12-05): the user is told so and stays.
        open(R.id.action_to_avg_result, condition(PeriodType.DAY, "2023-12-04", "0601" to "사과"))
        // With no rows for the date, the view-more layout with its load button is shown.
        waitFor("view-more layout") { screen.findViewById<View>(R.id.layout_viewmore).isShown }
        screen.findViewById<View>(R.id.btn_load_able).performClick()
        // The answer comes back off the main thread, so the toast is polled.
        waitFor("no-date message") { ShadowToast.getTextOfLatestToast() == "해당일 이전의 가능한 없습니다." }
        assertEquals(R.id.resultAvgFragment, destination)
        // Rows that arrive later show when a breakdown asks again.
        StandIns.server.addRow("2023-12-04,2023-12-04T05:05:00.000+0900,0601,사과,060101,후지,11,특,210001,부산엄궁,21000101,부산청과,6081,8,48000,경남,12,kg,15,9,61000,1,출하,1,1차")
        screen.findViewById<PowerSpinnerView>(R.id.selector_more_type).selectItemByIndex(1) // 품종별
        // Choosing a breakdown asks the server again, finds the added row, and hides the view-more
        // layout.
        waitFor("rows after the empty answer") { rows() == listOf("사과 > 후지 단위: 15kg") }
        assertTrue(!screen.findViewById<View>(R.id.layout_viewmore).isShown)
        // Going back leaves the activity on searchProdFragment, which open() asserts before it
        // navigates again.
        activity.onBackPressed()
        idle()

        // launch = false reuses the running activity and its back stack.
        open(R.id.action_to_avg_result, condition(PeriodType.DAY, "2024-03-10", "0601" to "사과"), launch = false)
        waitFor("view-more layout") { screen.findViewById<View>(R.id.layout_viewmore).isShown }
        assertTrue(!screen.findViewById<View>(R.id.layout_listview).isShown)
        screen.findViewById<View>(R.id.btn_load_able).performClick()
        waitFor("closest date's rows") { rows().isNotEmpty() }
        // The closets request carries the empty date; the app then asks result for the date it got
        // back, 20240220, and reports the change in a toast.
        assertTrue("GET /v5/day/closets?sdate=20240310&mcode=0601" in requests())
        assertEquals("2024년 02월 20일로 날짜가 변경되었습니다.", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("사과 > 후지 단위: 10kg"), rows())
        assertTrue("GET /v5/day/result?sdate=20240220&mcode=0601&more=none" in requests())
        // The closest date's results take the place of the empty ones.
        assertEquals(R.id.searchProdFragment, host.navController.previousBackStackEntry?.destination?.id)
    }

    @Test
    fun rowOpensTheRootResultWithItsDetailRowsOverThePeriod() {
        // A MONTH condition dated mid-March; the root screen shows the month, and its detail
        // request spans 20240301 to 20240331.
        open(R.id.action_to_avg_result, condition(PeriodType.MONTH, "2024-03-14", "0601" to "사과"))
        waitFor("average rows") { rows().isNotEmpty() }
        assertEquals("사과 > 후지 단위: 10kg", rows().first())
        // btn_move_root occurs in every row, so views() finds them all, and first() is the top
        // row.
        views(screen, R.id.btn_move_root).first().performClick()
        waitFor("root result") { destination == R.id.resultRootFragment }

        val header = listOf(R.id.txt_avg_prod, R.id.txt_avg_unit, R.id.txt_root_period, R.id.txt_root_sdate)
            .map { screen.findViewById<TextView>(it).text.toString() }
        assertEquals(listOf("사과 > 후지", "단위: 10kg", "월별평균가", "2024년 3월"), header)
        waitFor("detail rows") { texts(R.id.txt_raw_prod).isNotEmpty() }
        // The detail request adds the row's scode and pages from offset 0 with limit 30.
        assertTrue("GET /v5/detail/result?sdate=20240301&edate=20240331&mcode=0601&scode=060101&offset=0&limit=30" in requests())
        // The month's first rows (2024-03-11) lead the list.
        assertEquals("사과 > 후지", texts(R.id.txt_raw_prod).distinct().single())
        assertEquals("2024-03-11", texts(R.id.txt_raw_date).first().take(10))

        activity.onBackPressed()
        waitFor("average rows again") { rows().isNotEmpty() }
        assertEquals(R.id.resultAvgFragment, destination)
    }

    @Test
    fun rawResultsPageOnScrollAndRetryAFailedPage() {
        // The raw result is opened by hand, not through open(), because open() idles the looper
        // and would let the second page's request run before the failure is set.
        activity = StandIns.launch()
        assertEquals(R.id.searchProdFragment, destination)
        host.navController.navigate(R.id.action_to_raw_result,
            bundleOf("SEARCH_CONDITION" to condition(PeriodType.DETAIL, "2024-03-14", "0601" to "사과")))
        // The next page is asked for as soon as the first page's rows show, so the server is told to
        // fail once after it has answered the first page and before the app has taken the answer.
        runTasksUntil { "GET /v5/detail/result?sdate=20240314&mcode=0601&offset=0&limit=30" in requests() }
        // The offset=30 request is counted twice at the end: once failed and once retried.
        Thread.sleep(300)
        StandIns.server.failNext(1)

        val list = screen.findViewById<RecyclerView>(R.id.list_result)
        // Counts only the ConcatAdapter's first adapter, so the loading footer is not counted as a
        // row.
        val rows = { (list.adapter as ConcatAdapter).adapters.first().itemCount }
        // Scrolling to the last item on every pass keeps the end of the list in view, so the
        // footer is laid out and its text can be read.
        waitFor("error footer at the end") { scrollToEnd(list); texts(R.id.loader_error_msg).isNotEmpty() }
        // 30 rows is exactly the first page; the failed page added none.
        assertEquals(30, rows())
        assertEquals("사과 > 후지", texts(R.id.txt_raw_prod).first())
        assertTrue(views(screen, R.id.loader_retry_button).single().isShown)

        views(screen, R.id.loader_retry_button).single().performClick()
        waitFor("end of data") { scrollToEnd(list); texts(R.id.loader_error_msg) == listOf("더이상 로드할 데이터가 없습니다.") }
        // The retried page added one row, and the footer now shows the end-of-data message instead
        // of a retry button.
        assertEquals(31, rows())
        assertTrue(views(screen, R.id.loader_retry_button).none { it.isShown })
        assertEquals(2, requests().count { it == "GET /v5/detail/result?sdate=20240314&mcode=0601&offset=30&limit=30" })
    }

    @Test
    fun backFromAverageNavigatesUpAndCountsTheInterstitial() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(StandIns.context)
        open(R.id.action_to_avg_result, condition(PeriodType.DAY, "2024-03-14", "0601" to "사과"))
        // Set after opening, so the value before this back is 3; commit() writes it at once.
        preferences.edit().putInt("NAV_COUNT", 3).commit()
        activity.onBackPressed()
        idle()
        assertEquals(R.id.searchProdFragment, destination)
        // One back from the average screen raises the count by one.
        assertEquals(4, preferences.getInt("NAV_COUNT", 0))

        // Every fourth back is the interstitial's turn; with no ad loaded it is not counted, so the
        // next back tries again, and the screen still goes up.
        open(R.id.action_to_avg_result, condition(PeriodType.DAY, "2024-03-14", "0601" to "사과"), launch = false)
        activity.onBackPressed()
        idle()
        assertEquals(R.id.searchProdFragment, destination)
        assertEquals(4, preferences.getInt("NAV_COUNT", 0))
    }

    /** A product search's condition as BaseSearchFragment hands it on: the picked categories and date. */
    private fun condition(period: PeriodType, date: String, vararg mcodes: Pair<String, String>) =
        SearchCondition(searchType = SearchType.PROD, periodType = period).apply {
            // setSdate takes yyyy-MM-dd; the requests show the date as yyyyMMdd.
            setSdate(date)
            // The positional ItemCategory arguments are code, name, then type.
            select.setCat(CatType.MCODE, mcodes.map { (code, name) -> ItemCategory(code, name, CatType.MCODE) })
        }

    /** From the launched app's product search, navigates as its search button does. */
    private fun open(action: Int, condition: SearchCondition, launch: Boolean = true) {
        if (launch) activity = StandIns.launch()
        // navigate(action) needs the current destination to hold that action, so the start screen
        // is checked first.
        assertEquals(R.id.searchProdFragment, destination)
        host.navController.navigate(action, bundleOf("SEARCH_CONDITION" to condition))
        idle()
    }

    private fun idle() {
        StandIns.idle()
        // idleFor moves the main looper's clock on by 20 ms, running every task that falls due in
        // that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
    }

    private fun waitFor(what: String, done: () -> Boolean) {
        // At most 400 passes, each sleeping 20 ms of real time so server answers from other
        // threads can arrive; on timeout the last five requests show where it stopped.
        repeat(400) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting for $what; server saw ${requests().takeLast(5)}")
    }

    /**
     * A depth-first walk that includes the starting view, so an id repeated across list rows is
     * found in every row, in layout order.
     */
    private fun views(view: View, id: Int): List<View> =
        (if (view.id == id) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), id) } else emptyList())

    /**
     * Views whose isShown is false are dropped; every match is cast to TextView, so only ids of
     * text views may be passed.
     */
    private fun texts(id: Int) = views(screen, id).filter { it.isShown }.map { (it as TextView).text.toString() }

    /** Average rows as shown: product and unit. */
    private fun rows() = texts(R.id.txt_avg_prod).zip(texts(R.id.txt_avg_unit)) { prod, unit -> "$prod $unit" }

    /** Breakdown rows in order, with each market header shown as [name]. */
    private fun breakdown(): List<String> {
        val list = screen.findViewById<RecyclerView>(R.id.list_result)
        // Only children the RecyclerView has laid out are read, so the rows must fit on the
        // 900dp-high screen.
        return (0 until list.childCount).flatMap { i ->
            val row = list.getChildAt(i)
            val header = row.findViewById<View>(R.id.layout_more_header)
            listOfNotNull(
                row.findViewById<TextView>(R.id.txt_more_header).text.toString().takeIf { header.isShown }?.let { "[$it]" },
                row.findViewById<TextView>(R.id.txt_avg_prod).text.toString() + " " + row.findViewById<TextView>(R.id.txt_avg_unit).text
            )
        }
    }

    /** What the stand-in server was asked, without the signature. */
    private fun requests() = StandIns.server.requests().map { it.substringBefore(" | ").replace("/?", "?") }

    /**
     * The last position belongs to the ConcatAdapter as a whole, so the footer after the data rows
     * is the target.
     */
    private fun scrollToEnd(list: RecyclerView) = list.scrollToPosition(list.adapter!!.itemCount - 1)

    /** Runs the main thread's tasks one at a time until [done], leaving the rest queued. */
    private fun runTasksUntil(done: () -> Boolean) {
        // Unlike idle(), this runs one queued task per step, so the queue stops just after the
        // awaited request is seen; when the queue is empty it sleeps 5 ms so other threads can
        // post work. It gives up after 2000 steps.
        val looper = shadowOf(Looper.getMainLooper())
        repeat(2000) {
            if (done()) return
            if (looper.isIdle) Thread.sleep(5) else looper.runOneTask()
        }
        throw AssertionError("timed out; server saw ${requests().takeLast(5)}")
    }
}
