/*
 * Shows the comparison search form, bound to the view model that BaseSearchFragment supplies. Data
 * binding gets the view lifecycle so its live values stop updating once the view is gone. Tapping
 * the mcode field either opens the mcode search with the current condition or posts a message when
 * no WCODE category is selected yet.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.caldetix.green.model.CatType
import com.caldetix.search.R
import com.caldetix.search.databinding.FragmentSearchCompBinding

class SearchCompFragment : BaseSearchFragment() {
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSearchCompBinding.inflate(inflater)

        binding.viewmodel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.txt_mcode).setOnClickListener {
            // Moving on needs at least one WCODE category in the current selection. When the list
            // is empty, the user gets a message and the screen does not navigate.
            if (viewModel.nonNullSearchCondition.select.getCats(CatType.WCODE).isEmpty()) {
                viewModel.viewModelMsgString.postValue("시장을 먼저 선택해주세요.")
            } else {
                val args = Bundle()
                // The whole current condition goes along under "SEARCH_CONDITION", so the mcode
                // screen starts from the same selection.
                args.putParcelable("SEARCH_CONDITION", viewModel.nonNullSearchCondition)
                findNavController().navigate(R.id.action_to_mcode_search, args)
            }
        }
    }
}
