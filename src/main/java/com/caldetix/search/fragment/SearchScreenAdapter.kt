/*
 * Supplies the two pages of the search screen, each a new fragment whose arguments carry the
 * shared search condition under "SEARCH_CONDITION".
 */
package com.caldetix.search.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.caldetix.green.type.SearchCondition

class SearchScreenAdapter(fragment: Fragment, condition: SearchCondition) : FragmentStateAdapter(fragment) {
    /**
     * Map keys are page positions, and the item count is the map size, so it is 2. Each lambda
     * builds a fresh fragment and Bundle on every call, so no two pages share an instance.
     */
    private val tabFragmentsCreators: Map<Int, () -> Fragment> = mapOf(
        0 to {
            val fragment = SearchMainFragment()
            fragment.arguments = Bundle().also {
                it.putParcelable("SEARCH_CONDITION", condition)
            }
            fragment
        },
        1 to {
            val fragment = SearchMcodeFragment()
            fragment.arguments = Bundle().also {
                it.putParcelable("SEARCH_CONDITION", condition)
            }
            fragment
        }
    )

    override fun getItemCount(): Int = tabFragmentsCreators.size

    override fun createFragment(position: Int): Fragment {
        // Any position other than 0 or 1 has no creator and throws instead of returning null.
        return tabFragmentsCreators[position]?.invoke() ?: throw IndexOutOfBoundsException()
    }
}
