/*
 * A Fragment subclass that adds no view or behaviour of its own.
 */
package com.caldetix.search.fragment

import androidx.fragment.app.Fragment

class SearchBookmarkFragment : Fragment()
