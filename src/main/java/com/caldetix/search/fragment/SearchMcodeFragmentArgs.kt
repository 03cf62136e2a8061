/*
 * Holds the single required SearchCondition argument for the search fragment. toBundle and
 * fromBundle convert it to and from a Bundle under the key "SEARCH_CONDITION". A runtime type
 * check picks Parcelable or Serializable storage. Missing, null or unsupported values throw an
 * exception instead of returning an incomplete args object.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.caldetix.green.type.SearchCondition
import java.io.Serializable

data class SearchMcodeFragmentArgs(
  val SEARCHCONDITION: SearchCondition
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored as a parcelable.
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

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchMcodeFragmentArgs {
      // Setting the app's class loader lets the bundle rebuild the custom SearchCondition class
      // when it reads the value.
      bundle.classLoader = SearchMcodeFragmentArgs::class.java.classLoader
      val __SEARCHCONDITION : SearchCondition?
      if (bundle.containsKey("SEARCH_CONDITION")) {
        if (Parcelable::class.java.isAssignableFrom(SearchCondition::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchCondition::class.java)) {
          // The generic get reads either storage form, and the cast is checked for null right
          // after.
          __SEARCHCONDITION = bundle.get("SEARCH_CONDITION") as SearchCondition?
          if (__SEARCHCONDITION == null) {
            throw IllegalArgumentException("Argument \"SEARCH_CONDITION\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(SearchCondition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // There is no default value, so a bundle without the key is rejected.
        throw IllegalArgumentException("Required argument \"SEARCH_CONDITION\" is missing and does not have an android:defaultValue")
      }
      return SearchMcodeFragmentArgs(__SEARCHCONDITION)
    }
  }
}
