/*
 * Builds NavDirections for leaving the splash destination. One local action carries a search type,
 * and the rest forward to global actions from MainNavigationDirections. Instances come only
 * through the companion, because the constructor is private.
 */
package com.telvato.splash

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.caldetix.app.MainNavigationDirections
import com.caldetix.app.R
import com.caldetix.green.model.SearchType
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition
import java.io.Serializable

class SplashFragmentDirections private constructor() {
  /**
   * Being a data class, two directions with the same search type compare equal, since the action
   * id is fixed and only the argument varies.
   */
  private data class ActionFinishAds(
    val SEARCHTYPE: SearchType = SearchType.PROD
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_finish_ads

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, to choose the Bundle method; if SearchType is
        // neither Parcelable nor Serializable, the returned bundle is empty.
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putParcelable("SEARCH_TYPE", SEARCHTYPE as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          result.putSerializable("SEARCH_TYPE", SEARCHTYPE as Serializable)
        }
        return result
      }
  }

  companion object {
    /**
     * Called with no argument, the bundle holds SearchType.PROD under the key SEARCH_TYPE.
     */
    public fun actionFinishAds(SEARCHTYPE: SearchType = SearchType.PROD): NavDirections =
        ActionFinishAds(SEARCHTYPE)

    /**
     * Each remaining factory only forwards to MainNavigationDirections, so these global actions
     * can also be built from the splash screen.
     */
    public fun actionToBookmark(): NavDirections = MainNavigationDirections.actionToBookmark()

    public fun actionGlobalHistory(): NavDirections =
        MainNavigationDirections.actionGlobalHistory()

    public fun actionToRawResult(): NavDirections = MainNavigationDirections.actionToRawResult()

    public fun actionToAvgResult(): NavDirections = MainNavigationDirections.actionToAvgResult()

    public fun actionToOrgResult(): NavDirections = MainNavigationDirections.actionToOrgResult()

    public
        fun actionToConditionDialog(SEARCHCONDITION: SearchCondition): NavDirections =
        MainNavigationDirections.actionToConditionDialog(SEARCHCONDITION)

    public fun actionToRootResult(ROOTCONDITION: RootCondition): NavDirections =
        MainNavigationDirections.actionToRootResult(ROOTCONDITION)

    public fun actionToMcodeSearch(SEARCHCONDITION: SearchCondition): NavDirections =
        MainNavigationDirections.actionToMcodeSearch(SEARCHCONDITION)

    public fun actionToBookmarkSearch(): NavDirections =
        MainNavigationDirections.actionToBookmarkSearch()

    public fun actionToClosetResult(): NavDirections =
        MainNavigationDirections.actionToClosetResult()
  }
}
