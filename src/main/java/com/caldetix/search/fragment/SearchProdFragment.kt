package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import com.caldetix.search.R
import com.caldetix.search.databinding.FragmentSearchProdBinding

/**
 * Product search screen: the product is chosen first, in the code search, and the market after it.
 * Its layout binds straight to the shared search view model.
 */
class SearchProdFragment : BaseSearchFragment() {
    /**
     * A fresh binding is made each time the view is created, and nothing keeps it after this
     * method.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentSearchProdBinding.inflate(inflater)

        binding.viewmodel = viewModel
        // Without a lifecycle owner, LiveData bindings in the layout would not update.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Looked up on the view because the binding is local to onCreateView.
        view.findViewById<TextView>(R.id.txt_mcode).setOnClickListener {
            val args = Bundle()
            // The current condition is passed on; the code search hands it back under
            // "SEARCH_RESULT" with the chosen product.
            args.putParcelable("SEARCH_CONDITION", viewModel.nonNullSearchCondition)
            // The action must be reachable from the current destination, or navigate throws
            // IllegalArgumentException.
            findNavController().navigate(R.id.action_to_mcode_search, args)
        }
    }
}
