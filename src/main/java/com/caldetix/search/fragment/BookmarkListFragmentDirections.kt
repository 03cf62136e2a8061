/*
 * Lists the navigation actions available from the bookmark list. Unlike the other direction
 * classes here, it defines one local action to bookmark-add. That action packs a bookmark id under
 * "BOOKMARK_ID", the key BookmarkAddFragmentArgs.fromBundle requires. Every other action delegates
 * to MainNavigationDirections.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import androidx.navigation.NavDirections
import com.caldetix.app.MainNavigationDirections
import com.caldetix.app.R
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition

class BookmarkListFragmentDirections private constructor() {
  /**
   * Being a data class, two actions with the same id compare equal.
   */
  private data class ActionToBookmarkAdd(
    val BOOKMARKID: Long
  ) : NavDirections {
    /**
     * The action id comes from the app module's R, not this module's.
     */
    override fun getActionId(): Int = R.id.action_to_bookmark_add

    /**
     * A fresh Bundle is built on every call and the id is always present, so fromBundle's
     * missing-key check passes.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("BOOKMARK_ID", this.BOOKMARKID)
      return result
    }
  }

  companion object {
    /**
     * The private data class is exposed only as NavDirections through this factory.
     */
    fun actionToBookmarkAdd(bookmarkId: Long): NavDirections = ActionToBookmarkAdd(bookmarkId)

    fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

    fun actionGlobalHistory(): NavDirections = MainNavigationDirections.actionGlobalHistory()

    fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

    fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

    fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

    fun actionToConditionDialog(condition: SearchCondition):
        NavDirections = MainNavigationDirections.actionToConditionDialog(condition)

    fun actionToRootResult(condition: RootCondition): NavDirections =
        MainNavigationDirections.actionToRootResult(condition)

    fun actionToMcodeSearch(condition: SearchCondition):
        NavDirections = MainNavigationDirections.actionToMcodeSearch(condition)

    fun actionToBookmarkSearch(): NavDirections = MainNavigationDirections.actionToBookmarkSearch()

    fun actionToClosetResult(): NavDirections = MainNavigationDirections.actionToClosetResult()
  }
}
