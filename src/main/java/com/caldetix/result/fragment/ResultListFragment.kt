/*
 * Shows the paged raw results for the SearchCondition passed in the fragment arguments, with a
 * banner ad above the list. onCreateView loads the ad and attaches the adapter, wrapped by the
 * base class's footer helper, before onViewCreated starts collecting the view model's paging flow
 * into that same adapter. refreshPager is the hook that shows or hides the loader_result progress
 * bar.
 */
package com.caldetix.result.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import com.caldetix.core.toggleVisibility
import com.caldetix.green.type.SearchCondition
import com.caldetix.result.R
import com.caldetix.result.adapter.RawResultPagingAdapter
import com.caldetix.result.databinding.FragmentResultListBinding
import com.caldetix.result.viewmodel.ResultViewModel
import zalberel.xyz.core.core.base.BaseListFragment
import zalberel.xyz.core.core.extension.argument
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Raw (realtime or detail) results of a search condition, paged with the retry footer.
 */
class ResultListFragment : BaseListFragment() {
    override val viewModel: ResultViewModel by viewModel()
    /**
     * Read from the arguments under the key SEARCH_CONDITION, which the caller must have stored
     * there.
     */
    val condition: SearchCondition by argument("SEARCH_CONDITION")

    private val adRequest: AdRequest by inject()
    private val rawResultPagingAdapter = RawResultPagingAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentResultListBinding.inflate(inflater, container, false).also { binding ->
        binding.adviewResult.loadAd(adRequest)
        binding.listResult.adapter = setupLoadAdapterWithFooter(rawResultPagingAdapter)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels a submitData still running when new PagingData arrives, and
            // the view lifecycle scope stops collection when the view is destroyed.
            viewModel.getRawPaging(condition).collectLatest { rawResultPagingAdapter.submitData(it) }
        }
    }

    override fun refreshPager(isLoading: Boolean) {
        // Both safe calls make this a no-op when the view is gone or has no loader.
        view?.findViewById<ProgressBar>(R.id.loader_result)?.toggleVisibility(isLoading)
    }
}
