/*
 * Shows one RootCondition through data binding and, beneath it, the paged raw results for the
 * search condition derived from it. The layout variable is set before the adapter is attached in
 * onCreateView. onViewCreated converts the condition with getSearchCondition and reuses
 * getRawPaging, so these rows come through the same view-model path as the raw list. Unlike the
 * other result fragments, this one loads no ad.
 */
package com.caldetix.result.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.lifecycleScope
import com.caldetix.core.toggleVisibility
import com.caldetix.green.type.RootCondition
import com.caldetix.result.R
import com.caldetix.result.adapter.RawResultPagingAdapter
import com.caldetix.result.databinding.FragmentResultRootBinding
import com.caldetix.result.viewmodel.ResultViewModel
import zalberel.xyz.core.core.base.BaseListFragment
import zalberel.xyz.core.core.extension.argument
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The chosen average row above its detail rows over the row's period.
 */
class ResultRootFragment : BaseListFragment() {
    override val viewModel: ResultViewModel by viewModel()
    val rootCondition: RootCondition by argument("ROOT_CONDITION")

    private val rawResultPagingAdapter = RawResultPagingAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentResultRootBinding.inflate(inflater, container, false).also { binding ->
        binding.rootCondition = rootCondition
        binding.listRoot.adapter = setupLoadAdapterWithFooter(rawResultPagingAdapter)
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getRawPaging(rootCondition.getSearchCondition())
                .collectLatest { rawResultPagingAdapter.submitData(it) }
        }
    }

    override fun refreshPager(isLoading: Boolean) {
        // This layout's loader id is loading_root, not loader_result, so the lookup differs from
        // the other result fragments.
        view?.findViewById<ProgressBar>(R.id.loading_root)?.toggleVisibility(isLoading)
    }
}
