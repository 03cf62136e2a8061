/*
 * Gives the product search screen its navigation actions, each returning the same-named action
 * from MainNavigationDirections. The routes are defined once and shared with the other search
 * screens. Nothing is stored here; callers pass the result to a NavController.
 */
package com.caldetix.search.fragment

import androidx.navigation.NavDirections

import com.caldetix.app.MainNavigationDirections
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition

/**
 * The private constructor leaves the companion functions as the only entry point.
 */
class SearchProdFragmentDirections private constructor() {
  companion object {
    fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

    fun actionGlobalHistory(): NavDirections = MainNavigationDirections.actionGlobalHistory()

    fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

    fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

    fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

    /**
     * The search condition is forwarded unchanged as the argument of the condition dialog action.
     */
    fun actionToConditionDialog(SEARCHCONDITION: SearchCondition): NavDirections =
        MainNavigationDirections.actionToConditionDialog(SEARCHCONDITION)

    fun actionToRootResult(ROOTCONDITION: RootCondition): NavDirections =
        MainNavigationDirections.actionToRootResult(ROOTCONDITION)

    fun actionToMcodeSearch(SEARCHCONDITION: SearchCondition): NavDirections =
        MainNavigationDirections.actionToMcodeSearch(SEARCHCONDITION)

    fun actionToBookmarkSearch(): NavDirections = MainNavigationDirections.actionToBookmarkSearch()

    fun actionToClosetResult(): NavDirections = MainNavigationDirections.actionToClosetResult()
  }
}
