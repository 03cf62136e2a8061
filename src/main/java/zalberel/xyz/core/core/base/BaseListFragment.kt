/*
 * Base list screen that inflates the shared fragment_list layout and links paging load states to
 * the view model. setupLoadAdapter puts the adapter's refresh state into viewModelLoader and
 * refresh or append errors into viewModelError. The observer set in onViewCreated passes
 * viewModelLoader into refreshPager, which toggles the progress bar.
 */
package zalberel.xyz.core.core.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.paging.LoadState
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.core.toggleVisibility
import zalberel.xyz.core.core.R
import zalberel.xyz.core.core.databinding.FragmentListBinding
import zalberel.xyz.core.core.extension.observeNonNull
import zalberel.xyz.core.core.page.CommonLoaderAdapter

abstract class BaseListFragment : BaseModelFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.viewModelLoader.observeNonNull(viewLifecycleOwner) { refreshPager(it) }
    }

    open fun refreshPager(isLoading: Boolean) {
        view?.findViewById<ProgressBar?>(R.id.loading_list)?.toggleVisibility(isLoading)
    }

    fun setupLoadAdapter(pageAdapter: PagingDataAdapter<*, *>) {
        pageAdapter.addLoadStateListener { loadState ->
            if(loadState.refresh is LoadState.Loading) viewModel.viewModelLoader.postValue(true) else viewModel.viewModelLoader.postValue(false)
            if (loadState.refresh is LoadState.Error)
                viewModel.viewModelError.postValue((loadState.refresh as LoadState.Error).error)
            if (loadState.append is LoadState.Error)
                viewModel.viewModelError.postValue((loadState.append as LoadState.Error).error)
        }
    }

    fun setupLoadAdapterWithFooter(pageAdapter: PagingDataAdapter<*, *>,
                                          emptyText: String? = null): ConcatAdapter {
        setupLoadAdapter(pageAdapter)
        // The returned ConcatAdapter holds the paging adapter plus a footer that gets the optional
        // empty text and the adapter's retry function.
        return pageAdapter.withLoadStateFooter(footer = CommonLoaderAdapter(emptyText, pageAdapter::retry))
    }


    /**
     * Returns null when the fragment has no view, and binds again on each call.
     */
    open fun listView(): RecyclerView? {
        return view?.let { FragmentListBinding.bind(it).listCommonCore }
    }

    /**
     * The view passed in must hold the listCommonCore id from fragment_list, or binding throws.
     */
    open fun listView(view: View): RecyclerView {
        return FragmentListBinding.bind(view).listCommonCore
    }
}
