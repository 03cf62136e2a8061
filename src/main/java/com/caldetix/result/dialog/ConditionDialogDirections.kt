/*
 * Lists the navigation actions reachable from the condition dialog. Each one delegates directly to
 * MainNavigationDirections, so every destination here is a global action shared with other
 * screens. Condition arguments are passed through unchanged to the shared action.
 */
package com.caldetix.result.dialog

import androidx.navigation.NavDirections
import com.caldetix.app.MainNavigationDirections
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
public class ConditionDialogDirections private constructor() {
    public companion object {
        public fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

        public fun actionGlobalHistory(): NavDirections =
                MainNavigationDirections.actionGlobalHistory()

        public fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

        public fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

        public fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

        /**
         * This also lets the dialog open another instance of itself with a new condition.
         */
        public fun actionToConditionDialog(condition: SearchCondition): NavDirections =
                MainNavigationDirections.actionToConditionDialog(condition)

        /**
         * This destination takes a RootCondition rather than a SearchCondition.
         */
        public fun actionToRootResult(condition: RootCondition): NavDirections =
                MainNavigationDirections.actionToRootResult(condition)

        public fun actionToMcodeSearch(condition: SearchCondition): NavDirections =
                MainNavigationDirections.actionToMcodeSearch(condition)

        public fun actionToBookmarkSearch(): NavDirections =
                MainNavigationDirections.actionToBookmarkSearch()

        public fun actionToClosetResult(): NavDirections =
                MainNavigationDirections.actionToClosetResult()
    }
}
