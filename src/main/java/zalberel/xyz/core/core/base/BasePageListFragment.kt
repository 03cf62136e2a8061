/*
 * Paged list fragment that inflates the pager layout. It puts the subclass's pagerAdapter, wrapped
 * by setupLoadAdapterWithFooter, into the shared list view, and a swipe gesture calls refresh on
 * that adapter. The listView overrides find the list inside the bound layout. refreshPager turns
 * the swipe indicator on or off.
 */
package zalberel.xyz.core.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import zalberel.xyz.core.core.R
import zalberel.xyz.core.core.databinding.FragmentPagerBinding

abstract class BasePageListFragment : BaseListFragment() {

    abstract val pagerAdapter: PagingDataAdapter<*, *>

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPagerBinding.inflate(inflater, parent, false)
        // The recycler gets the wrapper returned by setupLoadAdapterWithFooter, not pagerAdapter
        // itself.
        binding.includeCommonList.listCommonCore.adapter = setupLoadAdapterWithFooter(pagerAdapter)
        binding.swipeBasePager.setOnRefreshListener { pagerAdapter.refresh() }
        return binding.root
    }

    /**
     * Returns null while the fragment has no view.
     */
    override fun listView() = view?.run { FragmentPagerBinding.bind(this)?.includeCommonList?.listCommonCore }
    override fun listView(view: View) = FragmentPagerBinding.bind(view).includeCommonList.listCommonCore
    /**
     * Finds the swipe layout by id and does nothing when the view is absent.
     */
    override fun refreshPager(isLoading: Boolean) { view?.findViewById<SwipeRefreshLayout>(R.id.swipe_base_pager)?.isRefreshing = isLoading }
}
