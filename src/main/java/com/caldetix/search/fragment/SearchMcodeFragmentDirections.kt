/*
 * Gives the Mcode search screen its navigation actions. Each one forwards unchanged to the
 * matching action on MainNavigationDirections, so this screen uses the same global routes as the
 * other screens. Callers hand the returned NavDirections to a NavController, and no state is kept
 * here.
 */
package com.caldetix.search.fragment

import androidx.navigation.NavDirections

import com.caldetix.app.MainNavigationDirections
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition

/**
 * The private constructor means the companion functions are the only way to use this class.
 */
class SearchMcodeFragmentDirections private constructor() {
  companion object {
    fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

    fun actionGlobalHistory(): NavDirections = MainNavigationDirections.actionGlobalHistory()

    fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

    fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

    fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

    /**
     * The search condition is passed straight through and becomes the argument carried by the
     * action.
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
