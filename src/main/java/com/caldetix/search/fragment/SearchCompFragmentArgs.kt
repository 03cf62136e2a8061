/*
 * Holds the one navigation argument of the comparison screen, a SearchType that defaults to COMP.
 * toBundle writes it under "SEARCH_TYPE" and fromBundle reads it back. When the key is missing,
 * fromBundle falls back to the same default. Whether Parcelable or Serializable storage is used
 * depends on a class check on SearchType made at run time.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.caldetix.green.model.SearchType
import java.io.Serializable

data class SearchCompFragmentArgs(
  val SEARCHTYPE: SearchType = SearchType.COMP
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Exactly one branch writes the value. If SearchType were neither Parcelable nor Serializable,
    // the bundle would be returned empty.
    if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.putParcelable("SEARCH_TYPE", this.SEARCHTYPE as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.putSerializable("SEARCH_TYPE", this.SEARCHTYPE as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchCompFragmentArgs {
      // Sets the class loader on the bundle so stored Parcelable values of this module's classes
      // can be rebuilt.
      bundle.classLoader = SearchCompFragmentArgs::class.java.classLoader
      val __SEARCHTYPE : SearchType
      if (bundle.containsKey("SEARCH_TYPE")) {
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          // A key that is present but holds null is rejected, not replaced by the default.
          __SEARCHTYPE = bundle.get("SEARCH_TYPE") as SearchType?
              ?: throw IllegalArgumentException("Argument \"SEARCH_TYPE\" is marked as non-null but was passed a null value.")
        } else {
          throw UnsupportedOperationException(SearchType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        // A missing key gives COMP, the same default the constructor uses.
        __SEARCHTYPE = SearchType.COMP
      }
      return SearchCompFragmentArgs(__SEARCHTYPE)
    }
  }
}
