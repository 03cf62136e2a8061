/*
 * Carries the required bookmark id into the bookmark-add screen through a Bundle key,
 * "BOOKMARK_ID". toBundle and fromBundle must use the same key for a round trip to return the same
 * id.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class BookmarkAddFragmentArgs(
  val BOOKMARKID: Long
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("BOOKMARK_ID", this.BOOKMARKID)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): BookmarkAddFragmentArgs {
      bundle.classLoader = BookmarkAddFragmentArgs::class.java.classLoader
      val __BOOKMARKID : Long
      // getLong returns 0 for an absent key, which would look like a real id of 0. The explicit
      // containsKey check makes a missing id fail loudly instead.
      if (bundle.containsKey("BOOKMARK_ID")) {
        __BOOKMARKID = bundle.getLong("BOOKMARK_ID")
      } else {
        throw IllegalArgumentException("Required argument \"BOOKMARK_ID\" is missing and does not have an android:defaultValue")
      }
      return BookmarkAddFragmentArgs(__BOOKMARKID)
    }
  }
}
