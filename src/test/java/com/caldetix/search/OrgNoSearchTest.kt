/*
 * Drives the ticket number search tab with its own small helpers. openTicketTab launches the app
 * and switches to the tab before each test, and StandIns.reset runs after each one. One test adds
 * 35 rows for a ticket and searches from a typed start date. It checks the paged requests, the
 * loaded items, and that going back keeps the date until the reset button clears it. The other
 * test checks the validation toasts in the order the screen raises them.
 */
package com.caldetix.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.app.MainActivity
import com.caldetix.app.StandIns
import com.caldetix.app.StandIns.idle
import com.caldetix.green.model.RawResult
import com.caldetix.result.adapter.RawResultPagingAdapter
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** The ticket (orgno) search tab and its paged results, driven from MainActivity. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class OrgNoSearchTest {
    private lateinit var activity: MainActivity
    /**
     * These getters are evaluated on each use, so they follow the current destination after
     * navigation.
     */
    private val host get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    private val screen: Fragment get() = host.childFragmentManager.primaryNavigationFragment!!
    private val destination get() = host.navController.currentDestination?.id

    @Before
    fun openTicketTab() {
        activity = StandIns.launch()
        // Setting the selected item switches tabs, and idle lets the navigation run before the
        // destination is read.
        activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).selectedItemId = R.id.searchOrgNoFragment
        idle()
        assertEquals(R.id.searchOrgNoFragment, destination)
    }

    @After
    fun reset() = StandIns.reset()

    /**
     * Polls up to 300 times with a 20 ms sleep plus idle each round, then fails, naming the
     * awaited condition.
     */
    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(300) { if (condition()) return; idle(); Thread.sleep(20) }
        throw AssertionError("timed out waiting for $what")
    }

    private fun view(id: Int): View = screen.requireView().findViewById(id)
    private fun text(id: Int) = (view(id) as TextView).text.toString()
    /**
     * Each action runs idle afterwards so posted work, toasts and navigation happen before the
     * next check.
     */
    private fun click(id: Int) = view(id).performClick().also { idle() }
    private fun type(id: Int, text: String) = (view(id) as EditText).setText(text).also { idle() }
    /**
     * Null when no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** The material date picker, switched to typed input (MM/dd/yyyy). */
    private fun pickDate(field: Int, typed: String) {
        click(field)
        // The picker is a child dialog fragment of the current screen, and last() takes the one
        // just opened.
        val picker = screen.childFragmentManager.fragments.filterIsInstance<MaterialDatePicker<*>>().last()
        val root = picker.requireDialog().window!!.decorView
        // The header toggle switches the picker from the calendar to typed input, so the date can
        // be set as text.
        root.findViewById<View>(R.id.mtrl_picker_header_toggle).performClick(); idle()
        root.findViewById<TextInputLayout>(R.id.mtrl_picker_text_input_date).editText!!.setText(typed); idle()
        // Confirming writes the date into the field in yyyy-MM-dd form, as the checks after each
        // call expect.
        root.findViewById<View>(R.id.confirm_button).performClick(); idle()
    }

    @Test
    fun ticketWithStartDateListsItsRowsPagedAndResetClearsTheDates() {
        // 35 rows of one ticket on a day no other test uses (2014): more than the first page of 30.
        for (rise in 1..35) StandIns.server.addRow("2014-06-05,2014-06-05T05:%02d:00.000+0900,0602,배,060201,신고,11,특,110001,서울가락,".format(rise) +
            "11000101,서울청과,424242,$rise,48000,경남,12,kg,15,3,45000,1,출하,1,1차")
        // The ticket number matches the orgno field of the added rows.
        type(R.id.editText, "424242")
        pickDate(R.id.txt_sdate, "06/05/2014")
        assertEquals("2014-06-05", text(R.id.txt_sdate))
        // An untouched end date keeps the no-date label, and the request then carries no end date.
        assertEquals("선택날짜없음", text(R.id.txt_edate))
        click(R.id.btn_org_result)
        assertEquals(R.id.resultOrgNoFragment, destination)

        // The screen's list wraps its adapters in a ConcatAdapter, and single() requires exactly
        // one RawResultPagingAdapter among them.
        val list = view(R.id.list_result) as RecyclerView
        val rows = (list.adapter as ConcatAdapter).adapters.filterIsInstance<RawResultPagingAdapter>().single()
        // 35 rows need two loads of 30: 30 rows, then 5.
        waitUntil("both pages") { rows.itemCount == 35 }
        // Each recorded request is the request line, then " |" and the headers. substringBefore
        // keeps only the request line.
        val pages = StandIns.server.requests().filter { "orgno=424242" in it }.map { it.substringBefore(" |") }
        // Offsets 0 and 30 show that the second page starts where the first ended.
        assertEquals(listOf(0, 30), pages.take(2).map { it.substringAfter("offset=").toInt() })
        assertTrue(pages.toString(), pages.all { it.startsWith("GET /v5/realtime/orgno/?sdate=20140605&orgno=424242&limit=30&offset=") })
        val shown: List<RawResult> = rows.snapshot().items
        // Items arrive in rise number order from 1 to 35, with none duplicated or lost across the
        // page boundary.
        assertEquals((1..35).map { "$it" }, shown.map { it.riseno })
        assertTrue(shown.all { it.orgno == "424242" && it.sname == "신고" })

        // Going back restores the search screen with the chosen start date still set.
        activity.onBackPressedDispatcher.onBackPressed(); idle()
        assertEquals(R.id.searchOrgNoFragment, destination)
        assertEquals("2014-06-05", text(R.id.txt_sdate))
        // Reset clears both dates but keeps the typed ticket number.
        click(R.id.btn_org_reset)
        assertEquals("선택날짜없음", text(R.id.txt_sdate))
        assertEquals("선택날짜없음", text(R.id.txt_edate))
        assertEquals("424242", text(R.id.editText))
    }

    @Test
    fun ticketChecks() {
        // An empty ticket number is refused first.
        click(R.id.btn_org_result)
        assertEquals("원표번호는 필수 입력사항입니다.", toast())
        type(R.id.editText, "10001a")
        click(R.id.btn_org_result)
        // Next, a number containing a non-digit is refused.
        assertEquals("경매원표는 숫자만 가능합니다.", toast())
        type(R.id.editText, "10001")
        pickDate(R.id.txt_edate, "03/14/2024")
        assertEquals("2024-03-14", text(R.id.txt_edate))
        click(R.id.btn_org_result)
        // An end date without a start date is refused, and the screen stays on the search
        // destination.
        assertEquals("종료일이 선택되면 시작일이 꼭 설정되어야합니다.", toast())
        assertEquals(R.id.searchOrgNoFragment, destination)
    }
}
