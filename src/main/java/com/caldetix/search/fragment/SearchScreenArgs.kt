/*
 * Holds the required search condition for this screen and converts it to and from a Bundle under
 * the key "SEARCH_CONDITION". Both toBundle and fromBundle pick their path by checking at runtime
 * whether SearchCondition implements Parcelable or Serializable.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

data class SearchScreenArgs(
  val SEARCHCONDITION: com.caldetix.green.type.SearchCondition
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so a type that implements both is stored with putParcelable. A
    // type that implements neither throws.
    if (Parcelable::class.java.isAssignableFrom(com.caldetix.green.type.SearchCondition::class.java)) {
      result.putParcelable("SEARCH_CONDITION", this.SEARCHCONDITION as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(com.caldetix.green.type.SearchCondition::class.java)) {
      result.putSerializable("SEARCH_CONDITION", this.SEARCHCONDITION as Serializable)
    } else {
      throw UnsupportedOperationException(com.caldetix.green.type.SearchCondition::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchScreenArgs {
      // Sets the class loader so the stored condition can be rebuilt from this app's classes.
      bundle.setClassLoader(SearchScreenArgs::class.java.classLoader)
      val __SEARCH_CONDITION : com.caldetix.green.type.SearchCondition?
      if (bundle.containsKey("SEARCH_CONDITION")) {
        if (Parcelable::class.java.isAssignableFrom(com.caldetix.green.type.SearchCondition::class.java) ||
            Serializable::class.java.isAssignableFrom(com.caldetix.green.type.SearchCondition::class.java)) {
          // A key that is present but holds null is rejected with IllegalArgumentException, the
          // same as a missing key, so the returned args always hold a non-null condition.
          __SEARCH_CONDITION = bundle.get("SEARCH_CONDITION") as com.caldetix.green.type.SearchCondition?
          if (__SEARCH_CONDITION == null) {
            throw IllegalArgumentException("Argument \"SEARCH_CONDITION\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(com.caldetix.green.type.SearchCondition::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"SEARCH_CONDITION\" is missing and does not have an android:defaultValue")
      }
      return SearchScreenArgs(__SEARCH_CONDITION)
    }
  }
}
