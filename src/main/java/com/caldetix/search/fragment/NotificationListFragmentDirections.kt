/*
 * Gives named factories for the navigation actions reachable from the notification list. Each
 * factory returns a NavDirections object for NavController to follow. Only the add-notification
 * action is built here. All the others pass straight through to MainNavigationDirections, and any
 * condition argument is handed on as given.
 */
package com.caldetix.search.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldetix.app.MainNavigationDirections
import com.caldetix.app.R
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition

class NotificationListFragmentDirections private constructor() {
  companion object {
    /**
     * Built with ActionOnlyNavDirections, so it carries no arguments. The fragment can also
     * navigate to this same id directly, with a bundle attached.
     */
    fun actionToNotiAdd(): NavDirections = ActionOnlyNavDirections(R.id.action_to_noti_add)

    fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

    fun actionGlobalHistory(): NavDirections = MainNavigationDirections.actionGlobalHistory()

    fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

    fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

    fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

    /**
     * The SearchCondition is passed to MainNavigationDirections as it is, with no check or copy
     * here.
     */
    fun actionToConditionDialog(condition: SearchCondition): NavDirections =
        MainNavigationDirections.actionToConditionDialog(condition)

    fun actionToRootResult(condition: RootCondition): NavDirections =
        MainNavigationDirections.actionToRootResult(condition)

    fun actionToMcodeSearch(condition: SearchCondition): NavDirections =
        MainNavigationDirections.actionToMcodeSearch(condition)

    fun actionToBookmarkSearch(): NavDirections =
        MainNavigationDirections.actionToBookmarkSearch()

    fun actionToClosetResult(): NavDirections = MainNavigationDirections.actionToClosetResult()
  }
}
