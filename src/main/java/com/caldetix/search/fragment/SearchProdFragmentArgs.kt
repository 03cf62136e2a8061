/*
 * Holds the single search-type argument of the product search screen and converts it to and from a
 * Bundle under SEARCH_TYPE, with SearchType.PROD as the default. The two conversions mirror each
 * other, so SearchProdFragmentArgs() written with toBundle reads back as PROD.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.caldetix.green.model.SearchType

import java.io.Serializable

data class SearchProdFragmentArgs(
  val SEARCHTYPE: SearchType = SearchType.PROD
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Picks putParcelable or putSerializable from the interfaces SearchType implements; if it
    // implements neither, the key is left out and fromBundle falls back to PROD.
    if (Parcelable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.putParcelable("SEARCH_TYPE", this.SEARCHTYPE as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
      result.putSerializable("SEARCH_TYPE", this.SEARCHTYPE as Serializable)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SearchProdFragmentArgs {
      // The class loader is set first so the bundle can unmarshal the app's own SearchType class.
      bundle.classLoader = SearchProdFragmentArgs::class.java.classLoader
      val __SEARCHTYPE : SearchType?
      if (bundle.containsKey("SEARCH_TYPE")) {
        if (Parcelable::class.java.isAssignableFrom(SearchType::class.java) ||
            Serializable::class.java.isAssignableFrom(SearchType::class.java)) {
          __SEARCHTYPE = bundle.get("SEARCH_TYPE") as SearchType?
        } else {
          throw UnsupportedOperationException(SearchType::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null is an error, whereas a missing key quietly yields
        // PROD.
        if (__SEARCHTYPE == null) {
          throw IllegalArgumentException("Argument \"SEARCH_TYPE\" is marked as non-null but was passed a null value.")
        }
      } else {
        __SEARCHTYPE = SearchType.PROD
      }
      return SearchProdFragmentArgs(__SEARCHTYPE)
    }
  }
}
