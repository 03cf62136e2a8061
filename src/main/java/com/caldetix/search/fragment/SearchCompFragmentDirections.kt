/*
 * Gives named factories for the navigation actions reachable from the comparison search screen.
 * Each one forwards to MainNavigationDirections and returns its NavDirections unchanged. No action
 * here carries its own id or arguments.
 */
package com.caldetix.search.fragment

import androidx.navigation.NavDirections
import com.caldetix.app.MainNavigationDirections
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition

class SearchCompFragmentDirections private constructor() {
  companion object {
    fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

    fun actionGlobalHistory(): NavDirections = MainNavigationDirections.actionGlobalHistory()

    fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

    fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

    fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

    fun actionToConditionDialog(condition: SearchCondition): NavDirections =
        MainNavigationDirections.actionToConditionDialog(condition)

    fun actionToRootResult(condition: RootCondition): NavDirections =
        MainNavigationDirections.actionToRootResult(condition)

    /**
     * This action carries the condition as an argument. SearchCompFragment reaches the same id by
     * hand, with a bundle under "SEARCH_CONDITION".
     */
    fun actionToMcodeSearch(condition: SearchCondition): NavDirections =
        MainNavigationDirections.actionToMcodeSearch(condition)

    fun actionToBookmarkSearch(): NavDirections =
        MainNavigationDirections.actionToBookmarkSearch()

    fun actionToClosetResult(): NavDirections = MainNavigationDirections.actionToClosetResult()
  }
}
