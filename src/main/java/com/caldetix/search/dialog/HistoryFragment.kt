/*
 * Shows the saved search history as a list where each entry can be deleted or picked again. The
 * adapter reports deletes and picks through two observable fields of the view model, and the
 * fragment observes both: deletes go back to the view model, and a pick is returned to the
 * previous screen as a fragment result before this screen is popped. The view model's pager list
 * is fed into the adapter once the view exists.
 */
package com.caldetix.search.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.search.R
import com.caldetix.search.adapter.HistoryAdapter
import com.caldetix.search.viewmodel.HistoryViewModel
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class HistoryFragment : BaseModelFragment() {

    override val viewModel: HistoryViewModel by viewModel()

    /**
     * Lazy, so the adapter is built on first use in onCreateView, after the view model has been
     * resolved.
     */
    private val historyAdapter by lazy {
        HistoryAdapter(viewModel.removeHistory, viewModel.clickCondition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.bottom_result_filter, container, false)
        view.findViewById<RecyclerView>(R.id.list_filter).adapter = historyAdapter
        viewModel.removeHistory.observeNonNull(viewLifecycleOwner) {
            viewModel.deleteHistory(it)
        }
        viewModel.clickCondition.observeNonNull(viewLifecycleOwner) {
            val values = Bundle().apply {
                putParcelable("SEARCH_CONDITION", it)
            }
            // The chosen condition travels under key SEARCH_CONDITION to whichever screen listens
            // for HISTORY_RESULT; it is set before popping so the listener can read it when it
            // resumes.
            setFragmentResult("HISTORY_RESULT", values)
            findNavController().popBackStack()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each emission replaces the adapter's list, and observing with viewLifecycleOwner stops
        // updates once the view is destroyed.
        viewModel.pager.observe(viewLifecycleOwner) {
            historyAdapter.submitList(it)
        }
    }
}
