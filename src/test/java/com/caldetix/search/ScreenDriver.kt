/*
 * Base class for screen tests. It holds the launched MainActivity, which a subclass must set
 * before any helper runs, and reaches the current destination's view through the NavHostFragment.
 * Every action runs StandIns.idle so queued main-thread work settles before the next check, and
 * waitFor polls conditions that complete asynchronously. rows forces a fixed-size layout so
 * RecyclerView binds its rows, and pickProduct and chooseInDialog use it to tap list entries.
 */
package com.caldetix.search

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.afollestad.materialdialogs.list.getRecyclerView
import com.caldetix.app.MainActivity
import com.caldetix.app.StandIns
import com.caldetix.search.fragment.SearchMainFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/** What the history, bookmark and notification tests do on the launched app's screens. */
abstract class ScreenDriver {
    protected lateinit var activity: MainActivity

    protected fun navHost() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
    protected fun navController() = navHost().navController
    protected fun dest() = navController().currentDestination?.id
    /**
     * The fragment currently shown by the nav host; fails if there is none.
     */
    protected fun fragment(): Fragment = navHost().childFragmentManager.primaryNavigationFragment!!
    protected fun screen(): View = fragment().requireView()
    protected fun text(id: Int) = screen().findViewById<TextView>(id).text.toString()
    /**
     * The same lookup inside one row's view, for list items.
     */
    protected fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    protected fun listView(id: Int): RecyclerView {
        // Waits because the new destination's view may not exist yet right after navigation.
        waitFor { screen().findViewById<RecyclerView>(id) != null }
        return screen().findViewById(id)
    }
    protected fun click(id: Int) { screen().findViewById<View>(id).performClick(); StandIns.idle() }

    protected fun waitFor(cond: () -> Boolean) {
        // runCatching counts a throwing condition as false while polling. The final check after
        // 300 rounds is not wrapped, so its exception or false result fails the test.
        repeat(300) { if (runCatching(cond).getOrDefault(false)) return; StandIns.idle(); Thread.sleep(20) }
        assertTrue("timed out", cond())
    }

    /** The list's rows after a layout pass. */
    protected fun rows(list: RecyclerView): List<View> {
        // An exact 1000 × 2000 pixel measure and layout makes the RecyclerView bind view holders,
        // which findViewHolderForAdapterPosition needs.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        // Positions with no bound holder, such as rows below the laid-out height, are dropped, so
        // the result can be shorter than itemCount.
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    /**
     * Lays out first, then takes the holder at position; fails if that row is not bound.
     */
    protected fun rows(list: RecyclerView, position: Int): View = rows(list).let { list.findViewHolderForAdapterPosition(position)!!.itemView }

    /**
     * Collects texts depth-first in child order. TextView subclasses such as buttons count too.
     */
    protected fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The code search's popular tab: tap the product, back on the calling screen. */
    protected fun pickProduct(name: String) {
        val caller = dest()
        click(R.id.txt_mcode)
        assertEquals(R.id.searchScreen, dest())
        val search = fragment()
        // Waits for the popular tab's child fragment to have a view before its grid is read.
        waitFor { search.childFragmentManager.fragments.any { it is SearchMainFragment && it.view != null } }
        val grid = search.childFragmentManager.fragments.first { it is SearchMainFragment }
            .requireView().findViewById<RecyclerView>(R.id.list_search_main)
        // Scrolls to each position before reading it so its holder is bound. Fails if no row shows
        // the name.
        val position = (0 until grid.adapter!!.itemCount).first { grid.scrollToPosition(it); texts(rows(grid, it)).contains(name) }
        rows(grid, position).performClick()
        // Done once the caller is back on top and shows the chosen product.
        waitFor { dest() == caller && text(R.id.txt_mcode) == name }
    }

    /** Taps a row of the latest popup list (and its button, if named). */
    protected fun chooseInDialog(index: Int, button: String? = null) {
        // The cast fails unless the latest dialog is a MaterialDialog.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog() as MaterialDialog
        rows(dialog.getRecyclerView())[index].performClick(); StandIns.idle()
        if (button != null) {
            // The positive button's label is checked before it is pressed.
            assertEquals(button, dialog.getActionButton(WhichButton.POSITIVE).text.toString())
            dialog.getActionButton(WhichButton.POSITIVE).performClick()
        }
        StandIns.idle()
    }
}
