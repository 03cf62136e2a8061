/*
 * Shows a paged list of bookmarks and sends each row's actions either to the add screen or back to
 * the caller. The view model's pager feeds the adapter. Edit opens the bookmark-add destination
 * with the row's condition. Search posts the condition as a fragment result under
 * "BOOKMARK_RESULT" and pops back, so the previous screen's listener receives it. A floating
 * button opens the same add destination with no arguments.
 */
package com.caldetix.search.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.caldetix.search.R
import com.caldetix.search.adapter.BookmarkPagingAdapter
import com.caldetix.search.databinding.FragmentBookmarkListBinding
import com.caldetix.search.viewmodel.BookmarkListViewModel
import zalberel.xyz.core.core.base.BaseModelFragment
import zalberel.xyz.core.core.extension.observeNonNull
import org.koin.androidx.viewmodel.ext.android.viewModel

class BookmarkListFragment : BaseModelFragment() {
    override val viewModel: BookmarkListViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentBookmarkListBinding.inflate(inflater)

        // A new adapter is built each time the view is created, so its callbacks always use the
        // current fragment's navigation controller.
        val adapter = BookmarkPagingAdapter(
            editCallback = {
                findNavController().navigate(
                    R.id.action_to_bookmark_add,
                    bundleOf("BOOKMARK_CONDITION" to it)
                )
            },
            searchCallback = {
                setFragmentResult(
                    "BOOKMARK_RESULT", bundleOf("SELECT_CONDITION" to it)
                )
                findNavController().popBackStack()
            }
        )
        binding.listBookmark.adapter = adapter

        // The observer is bound to the view's lifecycle owner to match the adapter, which lives
        // only as long as this view.
        viewModel.pager.observeNonNull(viewLifecycleOwner) {
            // Each emission from the pager is handed to the adapter, which replaces what the list
            // displays.
            adapter.submitList(it)
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The button is looked up by id in the finished view rather than through the binding. Its
        // navigation passes no bundle, unlike the edit callback.
        view.findViewById<View>(R.id.fb_bookmark_add).setOnClickListener {
            findNavController().navigate(R.id.action_to_bookmark_add)
        }
    }
}
