package com.caldetix.search

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.input.getInputField
import com.afollestad.materialdialogs.list.getRecyclerView
import com.caldetix.app.MainActivity
import com.caldetix.app.StandIns
import com.caldetix.app.StandIns.idle
import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.model.CatType
import com.caldetix.green.type.PeriodType
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.dialog.RangeDateBottomDialog
import com.caldetix.search.fragment.SearchMainFragment
import com.caldetix.search.fragment.SearchMcodeFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import java.net.URLEncoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Product and market search, the code search and the ask/how-to buttons, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class SearchTest {
    private lateinit var activity: MainActivity
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private val destination get() = host.navController.currentDestination?.id

    @Before
    fun launch() {
        activity = StandIns.launch()
    }

    @After
    fun reset() = StandIns.reset()

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) { if (condition()) return; idle(); Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what")
    }

    private fun view(id: Int, on: Fragment = screen): View = on.requireView().findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    private fun click(id: Int, on: Fragment = screen) = view(id, on).performClick().also { idle() }
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()
    private fun dialog() = ShadowDialog.getLatestDialog() as MaterialDialog
    private fun condition() = host.navController.currentBackStackEntry!!.arguments!!.getParcelable<SearchCondition>("SEARCH_CONDITION")!!

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Lays the list out and clicks the first row whose text contains [text]. */
    private fun RecyclerView.clickRow(text: String) {
        for (position in 0 until adapter!!.itemCount) {
            scrollToPosition(position)
            measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
            layout(0, 0, 1000, 1500)
            val row = findViewHolderForAdapterPosition(position)?.itemView ?: continue
            if (texts(row).any { it.contains(text) }) { row.performClick(); idle(); return }
        }
        throw AssertionError("no row with $text in ${texts(this)}")
    }

    private fun bottomTab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = id
        idle()
    }

    private fun choosePeriod(period: PeriodType) {
        click(R.id.txt_period)
        dialog().getRecyclerView().clickRow(period.holder)
        idle()
    }

    /** The DAY/REALTIME date: the material date picker, switched to typed input (MM/dd/yyyy). */
    private fun chooseDay(typed: String) {
        click(R.id.txt_sdate)
        val picker = screen.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        val root = picker.requireDialog().window!!.decorView
        root.findViewById<View>(R.id.mtrl_picker_header_toggle).performClick(); idle()
        root.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date).editText!!.setText(typed); idle()
        root.findViewById<View>(R.id.confirm_button).performClick(); idle()
    }

    /** The MONTH/WEEK date: the bottom sheet's year, month and, for WEEK, week pickers. */
    private fun chooseRange(year: Int, month: Int, week: Int? = null) {
        click(R.id.txt_sdate)
        val sheet = screen.childFragmentManager.fragments.filterIsInstance<RangeDateBottomDialog>().last()
        sheet.requireView().findViewById<NumberPicker>(R.id.picker_year).value = year
        sheet.requireView().findViewById<NumberPicker>(R.id.picker_month).value = month
        week?.let { sheet.requireView().findViewById<NumberPicker>(R.id.picker_week).value = it }
        click(R.id.btn_selected_dialog, sheet)
    }

    /** The code search's popular tab, from the search screen's 부류 field. */
    private fun chooseProductFromPopular(name: String) {
        click(R.id.txt_mcode)
        assertEquals(R.id.searchScreen, destination)
        val codeSearch = screen
        waitUntil("popular tab") { codeSearch.childFragmentManager.fragments.any { it is SearchMainFragment && it.view != null } }
        val popular = codeSearch.childFragmentManager.fragments.first { it is SearchMainFragment }
        popular.requireView().findViewById<RecyclerView>(R.id.list_search_main).clickRow(name)
        waitUntil("back on the search screen with $name") { destination != R.id.searchScreen && text(R.id.txt_mcode) == name }
    }

    private fun popupShowing() = (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true

    private fun historyRows(): List<String> {
        val db = StandIns.koin<AuctionDatabase>()
        return db.openHelper.readableDatabase.query("SELECT periodType, `select` FROM history ORDER BY id").use {
            generateSequence { if (it.moveToNext()) it.getString(0) + " " + it.getString(1) else null }.toList()
        }
    }

    @Test
    fun productSearchOpensAverageOrRawResultsAndSavesHistory() {
        choosePeriod(PeriodType.MONTH)
        // A sheet that the system restores has lost its callback, so it closes.
        click(R.id.txt_sdate)
        activity.recreate(); idle()
        activity = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
        assertTrue(screen.childFragmentManager.fragments.none { it is RangeDateBottomDialog })
        chooseRange(2024, 3)
        assertEquals(PeriodType.MONTH.holder, text(R.id.txt_period))
        chooseProductFromPopular("사과")

        click(R.id.txt_scode)
        waitUntil("variety popup") { popupShowing() }
        dialog().getRecyclerView().clickRow("후지")
        dialog().getActionButton(WhichButton.POSITIVE).performClick(); idle()
        assertEquals("후지", text(R.id.txt_scode))

        click(R.id.btn_avg_search)
        assertEquals(R.id.resultAvgFragment, destination)
        with(condition()) {
            assertEquals(PeriodType.MONTH, periodType)
            assertEquals("20240301", sdateString)
            assertEquals(listOf("0601"), select.getCats(CatType.MCODE).map { it.categoryCode })
            assertEquals(listOf("060101"), select.getCats(CatType.SCODE).map { it.categoryCode })
        }
        waitUntil("history row") { historyRows().size == 1 }
        assertTrue(historyRows().single(), historyRows().single().startsWith("MONTH ") && "060101" in historyRows().single())

        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.searchProdFragment, destination)
        choosePeriod(PeriodType.REALTIME)
        chooseDay("03/14/2024")
        chooseProductFromPopular("사과")
        click(R.id.btn_avg_search)
        assertEquals(R.id.resultListFragment, destination)
        assertEquals(PeriodType.REALTIME, condition().periodType)
        assertEquals("20240314", condition().sdateString)
        waitUntil("second history row") { historyRows().size == 2 }

        // A picked week starts on the calendar's first day (Sunday here), whatever today's weekday is.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        choosePeriod(PeriodType.WEEK)
        chooseRange(2024, 5, week = 1)
        chooseProductFromPopular("사과")
        click(R.id.btn_avg_search)
        assertEquals(PeriodType.WEEK, condition().periodType)
        assertEquals("20240428", condition().sdateString)
    }

    @Test
    fun productSearchChecksAndClosestDateForAnEmptyVarietyList() {
        click(R.id.btn_avg_search)
        assertEquals("부류를 선택해주세요.", toast())
        assertEquals(R.id.searchProdFragment, destination)
        click(R.id.txt_gcode)
        assertEquals("상세품종을 먼저 선택해주세요", toast())

        chooseDay("03/10/2024")
        chooseProductFromPopular("사과")
        click(R.id.txt_scode)
        waitUntil("no-rows dialog") { popupShowing() }
        assertTrue(texts(dialog().view).toString(), texts(dialog().view).contains(activity.getString(R.string.no_result_title)))
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil("closest date") { toast()?.endsWith("로 날짜가 변경되었습니다.") == true }
        val closest = StandIns.server.requests().last { "/closets" in it }
        assertTrue(closest, "sdate=20240310" in closest && "mcode=0601" in closest)
        assertEquals("2024년 02월 20일로 날짜가 변경되었습니다.", toast())
        assertEquals("2024년 02월 20일", text(R.id.txt_sdate))
    }

    @Test
    fun marketSearchNeedsTheMarketFirst() {
        bottomTab(R.id.searchCompFragment)
        assertEquals(R.id.searchCompFragment, destination)
        click(R.id.txt_mcode)
        assertEquals("시장을 먼저 선택해주세요.", toast())
        assertEquals(R.id.searchCompFragment, destination)

        chooseDay("03/14/2024")
        click(R.id.txt_wcode)
        waitUntil("market popup") { popupShowing() }
        dialog().getRecyclerView().clickRow("서울가락")
        dialog().getActionButton(WhichButton.POSITIVE).performClick(); idle()
        assertEquals("서울가락", text(R.id.txt_wcode))
        // "전체" clears the market; then it is picked again.
        for (market in listOf("전체", "서울가락")) {
            click(R.id.txt_wcode)
            waitUntil("market popup") { popupShowing() }
            dialog().getRecyclerView().clickRow(market)
            dialog().getActionButton(WhichButton.POSITIVE).performClick(); idle()
            assertEquals(if (market == "전체") "시장:전체" else market, text(R.id.txt_wcode))
        }
        chooseProductFromPopular("사과")
        click(R.id.btn_avg_search)
        assertEquals(R.id.resultAvgFragment, destination)
        with(condition()) {
            assertEquals("20240314", sdateString)
            assertEquals(listOf("110001"), select.getCats(CatType.WCODE).map { it.categoryCode })
            assertEquals(listOf("0601"), select.getCats(CatType.MCODE).map { it.categoryCode })
        }
    }

    @Test
    fun codeSearchQueryMovesAnEmptyDayToTheClosestOne() {
        chooseDay("03/10/2024")
        click(R.id.txt_mcode)
        val codeSearch = screen
        val tabs = codeSearch.requireView().findViewById<TabLayout>(R.id.tl_detail_screen)
        assertEquals(listOf("인기항목", "전체검색"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        tabs.getTabAt(1)!!.select(); idle()
        waitUntil("query tab") { codeSearch.childFragmentManager.fragments.any { it is SearchMcodeFragment && it.view != null } }
        val query = codeSearch.childFragmentManager.fragments.first { it is SearchMcodeFragment }
        query.requireView().findViewById<EditText>(R.id.edit_search).setText("사과")
        click(R.id.btn_mcode_search, query)
        val list = query.requireView().findViewById<RecyclerView>(R.id.list_search)
        waitUntil("query rows") { (list.adapter?.itemCount ?: 0) > 0 }
        val request = StandIns.server.requests().last { "/search" in it }
        assertTrue(request, request.startsWith("GET /v5/day/search/?sdate=20240310&query=" + URLEncoder.encode("사과", "UTF-8") + " "))
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 1500)
        val shown = texts(list).joinToString(" ")
        assertEquals(3, list.adapter!!.itemCount)
        assertTrue(shown, "후지" in shown && "홍로" in shown)

        list.clickRow("후지")
        waitUntil("no-rows question") { popupShowing() }
        dialog().getActionButton(WhichButton.POSITIVE).performClick()
        waitUntil("back on the product search") { destination == R.id.searchProdFragment && text(R.id.txt_scode) == "후지" }
        assertEquals("사과", text(R.id.txt_mcode))
        assertEquals("20240220로 날짜가 변경되었습니다.", toast())
        assertEquals("2024년 02월 20일", text(R.id.txt_sdate))
    }

    @Test
    fun askSendsTheQuestionAndHowToExplainsEachSearch() {
        click(R.id.fb_asking)
        dialog().getInputField().setText("가격이 안 보여요")
        dialog().getActionButton(WhichButton.POSITIVE).performClick(); idle()
        waitUntil("feedback") { StandIns.server.feedback().any { "가격이 안 보여요" in it } }
        waitUntil("the answer") { toast() == "문의가 성공적으로 제보되었습니다." }

        click(R.id.fb_howto)
        assertTrue(texts(dialog().view).contains(activity.getString(R.string.desc_search_prod)))
        dialog().dismiss()
        bottomTab(R.id.searchCompFragment)
        click(R.id.fb_howto)
        assertTrue(texts(dialog().view).contains(activity.getString(R.string.desc_search_comp)))
    }
}
