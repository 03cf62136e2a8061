/*
 * Lists choices for the search condition it receives under "SEARCH_CONDITION". Picking an item
 * sets that item as the only MCODE in the condition and clears SCODE. It then sends the condition
 * to the parent fragment as the "SEARCH_RESULT" fragment result and pops itself off the back
 * stack. The list draws dividers both across and along its items.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import com.caldetix.green.model.CatType
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.R
import com.caldetix.search.adapter.SearchMainAdapter
import com.caldetix.search.databinding.FragmentSearchMainBinding
import zalberel.xyz.core.core.extension.argument

class SearchMainFragment : Fragment() {
  /**
   * The condition read from the arguments is changed in place when an item is picked, and that
   * same object is sent back.
   */
  private val searchCondition: SearchCondition by argument("SEARCH_CONDITION")

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {

    val binding = DataBindingUtil.inflate<FragmentSearchMainBinding>(
      inflater,
      R.layout.fragment_search_main,
      container, false
    )

    binding.lifecycleOwner = viewLifecycleOwner
    binding.listSearchMain.adapter = SearchMainAdapter { item ->
      searchCondition.select.removeCat(CatType.SCODE)
      searchCondition.select.categories[CatType.MCODE] = listOf(item)

      // With no parent fragment, no result is sent, but the screen still closes.
      parentFragment?.setFragmentResult("SEARCH_RESULT", Bundle().apply {
        putParcelable("SEARCH_CONDITION", searchCondition)
      })

      findNavController().popBackStack()
    }
    // Adding both orientations draws lines on both axes of each item.
    binding.listSearchMain.addItemDecoration(
      DividerItemDecoration(requireContext(), DividerItemDecoration.HORIZONTAL)
    )
    binding.listSearchMain.addItemDecoration(
      DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
    )

    return binding.root
  }

}
