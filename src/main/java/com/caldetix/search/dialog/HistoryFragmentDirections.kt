/*
 * Gives the history screen its navigation actions, each passing straight through to the global
 * action of the same name in MainNavigationDirections. Callers hand the returned NavDirections to
 * a NavController, and the conditions given to the two-argument-style actions become those
 * actions' arguments.
 */
package com.caldetix.search.dialog

import androidx.navigation.NavDirections
import com.caldetix.app.MainNavigationDirections
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition

/**
 * The private constructor means this is used only through its companion functions.
 */
class HistoryFragmentDirections private constructor() {
  companion object {
    fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

    fun actionGlobalHistory(): NavDirections = MainNavigationDirections.actionGlobalHistory()

    fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

    fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

    fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

    /**
     * The condition given here reaches the condition dialog unchanged as that action's argument.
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
