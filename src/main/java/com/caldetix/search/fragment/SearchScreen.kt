/*
 * Shows a two-tab search screen by linking a tab strip to a ViewPager2 whose pages come from
 * SearchScreenAdapter. The search condition, read from the arguments under "SEARCH_CONDITION",
 * goes to the adapter, which passes it on to every page.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.R

import zalberel.xyz.core.core.extension.argument

class SearchScreen : Fragment() {
    private val searchCondition: SearchCondition by argument("SEARCH_CONDITION")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.screen_search, container, false)

        view.findViewById<TabLayout>(R.id.tl_detail_screen).also { tabLayout ->

            view.findViewById<ViewPager2>(R.id.vp_detail_screen).also { viewPager2 ->
                viewPager2.adapter = SearchScreenAdapter(this, searchCondition)
                // attach() makes one tab per adapter item. Position 0 gets the first title and any
                // other position gets the second.
                TabLayoutMediator(
                    tabLayout,
                    viewPager2
                ) { tab, position ->
                    tab.text = if (position == 0) "인기항목" else "전체검색"
                }.attach()
            }
        }

        return view
    }
}
