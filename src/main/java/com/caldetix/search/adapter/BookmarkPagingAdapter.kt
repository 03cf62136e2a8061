package com.caldetix.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.green.model.BookmarkModel
import com.caldetix.green.type.SelectCondition
import com.caldetix.search.databinding.ItemBookmarkBinding

/**
 * Edit and search actions go to the two callbacks; the adapter holds no selection state.
 */
class BookmarkPagingAdapter(
    val editCallback: (BookmarkModel) -> Unit,
    val searchCallback: (SelectCondition) -> Unit
): PagedListAdapter<BookmarkModel, BookmarkPagingAdapter.ItemViewHolder>(
    diffCallback
) {
    /**
     * diffCallback lives in the companion because it is passed to the superclass constructor,
     * before any instance exists.
     */
    companion object {
        /**
         * Items are matched by bookmarkId, so a new PagedList keeps rows for bookmarks whose id is
         * unchanged.
         */
        val diffCallback = object: DiffUtil.ItemCallback<BookmarkModel>() {
            override fun areItemsTheSame(oldItem: BookmarkModel, newItem: BookmarkModel): Boolean {
                return oldItem.bookmarkId == newItem.bookmarkId
            }

            override fun areContentsTheSame(
                oldItem: BookmarkModel,
                newItem: BookmarkModel
            ): Boolean {
                // Contents compare every field, so a bookmark whose other fields change under the
                // same id is rebound by a list diff.
                return oldItem == newItem
            }

        }
    }
    /**
     * Inner, so the holder can reach the adapter's two callbacks.
     */
    inner class ItemViewHolder(val binding: ItemBookmarkBinding): RecyclerView.ViewHolder(binding.root){
        fun bindItem(bookmark: BookmarkModel){
            binding.apply {
                this.bookmark = bookmark
                // Listeners are set again on each bind, so a recycled holder reports the bookmark
                // it currently shows.
                btnBookmarkSelect.setOnClickListener {
                    // The search callback receives the bookmark's stored select condition, not the
                    // bookmark itself.
                    searchCallback.invoke(bookmark.select)
                }
                btnBookmarkListEdit.setOnClickListener {
                    editCallback.invoke(bookmark)
                }
            }
        }
    }

    /**
     * The row is not attached to parent here; RecyclerView attaches it when the holder is used.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            ItemBookmarkBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int){
        // getItem returns null for a placeholder not loaded yet; such a row's listeners are
        // cleared, so a tap acts on no bookmark its holder showed before.
        val item = getItem(position) ?: return holder.binding.run {
            btnBookmarkSelect.setOnClickListener(null); btnBookmarkListEdit.setOnClickListener(null)
        }
        // A loaded item always goes through bindItem, which sets the data and both listeners
        // together.
        holder.bindItem(item)
    }
}
