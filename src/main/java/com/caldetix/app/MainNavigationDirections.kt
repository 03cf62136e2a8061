/*
 * Builds the NavDirections for the main navigation graph's actions. Each companion factory returns
 * either an ActionOnlyNavDirections holding only an action id, or a private data class that also
 * packs one condition object into a Bundle. The Bundle is built only when getArguments is called,
 * typically by a NavController during navigation. The private constructor means the class is never
 * instantiated; callers use only the companion functions.
 */
package com.caldetix.app

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.caldetix.green.type.RootCondition
import com.caldetix.green.type.SearchCondition
import java.io.Serializable

class MainNavigationDirections private constructor() {
  private data class ActionToConditionDialog(
    val SEARCHCONDITION: SearchCondition
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_condition_dialog

    /**
     * Checks at runtime whether SearchCondition implements Parcelable or Serializable and stores
     * the value under "SEARCH_CONDITION", the key the destination reads. If it implements neither,
     * every call throws UnsupportedOperationException.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested first, so a type implementing both interfaces is stored with
      // putParcelable.
      if (Parcelable::class.java.isAssignableFrom(SearchCondition::class.java)) {
        result.putParcelable("SEARCH_CONDITION", this.SEARCHCONDITION as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchCondition::class.java)) {
        result.putSerializable("SEARCH_CONDITION", this.SEARCHCONDITION as Serializable)
      } else {
        throw UnsupportedOperationException(SearchCondition::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionToRootResult(
    val ROOTCONDITION: RootCondition
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_root_result

    /**
     * Same pattern as the condition dialog, but for RootCondition under the key "ROOT_CONDITION".
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(RootCondition::class.java)) {
        result.putParcelable("ROOT_CONDITION", this.ROOTCONDITION as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RootCondition::class.java)) {
        result.putSerializable("ROOT_CONDITION", this.ROOTCONDITION as Serializable)
      } else {
        throw UnsupportedOperationException(RootCondition::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  private data class ActionToMcodeSearch(
    val SEARCHCONDITION: SearchCondition
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_to_mcode_search

    /**
     * Differs from ActionToConditionDialog only in its action id; both put their argument under
     * the same "SEARCH_CONDITION" key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(SearchCondition::class.java)) {
        result.putParcelable("SEARCH_CONDITION", this.SEARCHCONDITION as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(SearchCondition::class.java)) {
        result.putSerializable("SEARCH_CONDITION", this.SEARCHCONDITION as Serializable)
      } else {
        throw UnsupportedOperationException(SearchCondition::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * ActionOnlyNavDirections has no arguments, so getArguments gives an empty Bundle.
     */
    fun actionToBookmark(): NavDirections = ActionOnlyNavDirections(R.id.action_to_bookmark)

    fun actionGlobalHistory(): NavDirections = ActionOnlyNavDirections(R.id.action_global_history)

    fun actionToRawResult(): NavDirections = ActionOnlyNavDirections(R.id.action_to_raw_result)

    fun actionToAvgResult(): NavDirections = ActionOnlyNavDirections(R.id.action_to_avg_result)

    fun actionToOrgResult(): NavDirections = ActionOnlyNavDirections(R.id.action_to_org_result)

    /**
     * The result is a data class, so two directions built from equal conditions compare equal.
     */
    fun actionToConditionDialog(SEARCHCONDITION: SearchCondition): NavDirections =
        ActionToConditionDialog(SEARCHCONDITION)

    fun actionToRootResult(ROOTCONDITION: RootCondition): NavDirections =
        ActionToRootResult(ROOTCONDITION)

    fun actionToMcodeSearch(SEARCHCONDITION: SearchCondition): NavDirections =
        ActionToMcodeSearch(SEARCHCONDITION)

    fun actionToBookmarkSearch(): NavDirections =
        ActionOnlyNavDirections(R.id.action_to_bookmark_search)

    fun actionToClosetResult(): NavDirections = ActionOnlyNavDirections(R.id.action_to_closet_result)
  }
}
