/*
 * Drives the search history and bookmark screens from MainActivity through ScreenDriver's helpers:
 * launching, clicking, choosing in dialogs, waiting and reading rows. Each test checks what the
 * lists show and also what the tables hold, reading the AuctionDatabase from Koin with raw SQL.
 * tearDown resets StandIns after every test.
 */
package com.caldetix.search

import android.view.View
import android.widget.EditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.caldetix.app.MainActivity
import com.caldetix.app.StandIns
import com.caldetix.app.StandIns.koin
import com.caldetix.green.db.AuctionDatabase
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.type.PeriodType
import com.caldetix.search.adapter.BookmarkPagingAdapter
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Search history and bookmarks, driven from MainActivity as launched. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h900dp")
class HistoryBookmarkTest : ScreenDriver() {

    @After
    fun tearDown() = StandIns.reset()

    @Test
    fun historyListsSearchesDeletesAndRefillsTheSearchScreen() {
        // activity is not declared here, so it comes from ScreenDriver, whose helpers read the
        // screen through it.
        activity = StandIns.launch()
        pickProduct("사과")
        click(R.id.btn_avg_search)
        // Each search that reaches the average result leaves one history row; navigateUp returns
        // to the search screen for the next one.
        waitFor { dest() == R.id.resultAvgFragment }
        navController().navigateUp(); StandIns.idle()
        // A new period starts an empty condition: then a second search for another product.
        click(R.id.txt_period)
        // Passing MONTH's ordinal requires the period dialog to list periods in PeriodType's
        // declaration order.
        chooseInDialog(PeriodType.MONTH.ordinal)
        // After the period changes, the earlier product is no longer shown.
        assertFalse(text(R.id.txt_mcode) == "사과")
        pickProduct("배")
        click(R.id.btn_avg_search)
        waitFor { dest() == R.id.resultAvgFragment }
        navController().navigateUp(); StandIns.idle()

        click(R.id.btn_history)
        assertEquals(R.id.historyFragment, dest())
        val list = listView(R.id.list_filter)
        waitFor { rows(list).size == 2 }
        // The first search comes first, matching the oldest-first history order that the DAO test
        // checks.
        assertEquals(listOf("사과", "배"), rows(list).map { it.text(R.id.txt_history_prod) })
        assertTrue(rows(list)[0].text(R.id.txt_history_period).startsWith("일간평균가"))
        assertTrue(rows(list)[1].text(R.id.txt_history_period).startsWith("월별평균가"))

        // Deleting the second row must remove it from both the list and the history table.
        rows(list)[1].findViewById<View>(R.id.btn_history_delete).performClick()
        waitFor { rows(list).size == 1 }
        assertEquals("사과", rows(list)[0].text(R.id.txt_history_prod))
        assertEquals(1, count("history"))

        // A row's search button must restore both its product and its period on the search screen.
        rows(list)[0].findViewById<View>(R.id.btn_history_search).performClick()
        waitFor { dest() == R.id.searchProdFragment && text(R.id.txt_mcode) == "사과" }
        assertEquals("일간평균가", text(R.id.txt_period))
    }

    @Test
    fun bookmarkIsAddedEditedSelectedAndDeleted() {
        activity = StandIns.launch()
        click(R.id.btn_move_bookmark)
        assertEquals(R.id.bookmarkListFragment, dest())
        click(R.id.fb_bookmark_add)
        assertEquals(R.id.bookmarkAddFragment, dest())
        assertEquals("추가", text(R.id.btn_bookmark_edit))
        assertEquals("취소", text(R.id.btn_bookmark_delete))
        // The typed text must still be there after picking a product, which the line after
        // pickProduct checks.
        screen().findViewById<EditText>(R.id.input_bookmark_subject).setText("아침 시세")
        screen().findViewById<EditText>(R.id.input_bookmark_order).setText("7")
        pickProduct("사과")
        assertEquals("아침 시세", text(R.id.input_bookmark_subject))
        click(R.id.txt_wcode)
        // Index 1 of the market dialog must be 서울가락, as the next line checks.
        chooseInDialog(1, "선택")
        assertEquals("서울가락", text(R.id.txt_wcode))
        click(R.id.btn_bookmark_edit)
        waitFor { dest() == R.id.bookmarkListFragment }
        var list = listView(R.id.list_bookmark)
        waitFor { rows(list).size == 1 }
        assertEquals(listOf("아침 시세", "사과", "서울가락"),
            listOf(R.id.txt_bookmark_subject, R.id.txt_bookmark_prod, R.id.txt_bookmark_comp).map { rows(list)[0].text(it) })
        // The raw query reads the Bookmark table directly, checking that the order typed as text
        // "7" is stored as the number 7.
        val saved = runBlocking { koin<AuctionDatabase>().query("SELECT bookmarkSubject, bookmarkOrder FROM Bookmark", null)
            .use { it.moveToFirst(); it.getString(0) to it.getInt(1) } }
        assertEquals("아침 시세" to 7, saved)

        // Edit: the form shows the bookmark; a new name is saved under the same row.
        rows(list)[0].findViewById<View>(R.id.btn_bookmark_list_edit).performClick(); StandIns.idle()
        // The label has a trailing space, so the comparison must include it.
        assertEquals("수정 ", text(R.id.btn_bookmark_edit))
        assertEquals("삭제", text(R.id.btn_bookmark_delete))
        waitFor { text(R.id.input_bookmark_subject) == "아침 시세" }
        screen().findViewById<EditText>(R.id.input_bookmark_subject).setText("저녁 시세")
        click(R.id.btn_bookmark_edit)
        waitFor { dest() == R.id.bookmarkListFragment }
        list = listView(R.id.list_bookmark)
        // The form returns to the list, and the same single row shows the new name, while the
        // table still holds one row.
        waitFor { rows(list).singleOrNull()?.text(R.id.txt_bookmark_subject) == "저녁 시세" }
        assertEquals(1, count("Bookmark"))
        val edited = BookmarkModel(bookmarkId = 1, bookmarkSubject = "저녁 시세")
        // diffCallback must treat a changed subject as changed content, or the paging list would
        // keep showing the old name.
        assertFalse(BookmarkPagingAdapter.diffCallback.areContentsTheSame(edited.copy(bookmarkSubject = "아침 시세"), edited))

        // Select: its product and market go back to the product search.
        rows(list)[0].findViewById<View>(R.id.btn_bookmark_select).performClick()
        waitFor { dest() == R.id.searchProdFragment && text(R.id.txt_mcode) == "사과" }
        assertEquals("서울가락", text(R.id.txt_wcode))

        // Delete asks first; only "네" removes it.
        click(R.id.btn_move_bookmark)
        list = listView(R.id.list_bookmark)
        waitFor { rows(list).size == 1 }
        rows(list)[0].findViewById<View>(R.id.btn_bookmark_list_edit).performClick(); StandIns.idle()
        click(R.id.btn_bookmark_delete)
        // Delete first opens a MaterialDialog, and the row stays in the table until its positive
        // button is clicked.
        val ask = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(ask.isShowing)
        assertEquals(1, count("Bookmark"))
        ask.getActionButton(WhichButton.POSITIVE).performClick()
        // Confirming the dialog returns to the list and empties the table.
        waitFor { dest() == R.id.bookmarkListFragment && count("Bookmark") == 0 }
        list = listView(R.id.list_bookmark)
        waitFor { rows(list).isEmpty() }
    }

    @Test
    fun bookmarkFormAsksForProductBeforeVarietyAndMarketBeforeCompany() {
        activity = StandIns.launch()
        click(R.id.btn_move_bookmark)
        click(R.id.fb_bookmark_add)
        click(R.id.txt_scode)
        // A variety picked before a product shows error_mcode, and a company picked before a
        // market shows error_wcode; no selection dialog opens for either.
        assertEquals(activity.getString(R.string.error_mcode), ShadowToast.getTextOfLatestToast())
        click(R.id.txt_ccode)
        assertEquals(activity.getString(R.string.error_wcode), ShadowToast.getTextOfLatestToast())
        // The safe call with == true counts "no dialog at all" as not showing.
        assertFalse(ShadowDialog.getLatestDialog()?.isShowing == true)
    }

    private fun count(table: String) = runBlocking {
        // use() closes the cursor after the single count column has been read.
        koin<AuctionDatabase>().query("SELECT count(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) }
    }
}
