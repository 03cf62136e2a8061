/*
 * Shows paged RawResult rows through RawResultViewHolder. DiffUtil matches rows by orgno and
 * riseno, so a new page redraws only the rows that changed.
 */
package com.caldetix.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import com.caldetix.green.model.RawResult
import com.caldetix.result.databinding.ItemRawResultBinding
import com.caldetix.result.viewholder.RawResultViewHolder

class RawResultPagingAdapter() :
    PagingDataAdapter<RawResult, RawResultViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RawResultViewHolder {
        return RawResultViewHolder(ItemRawResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RawResultViewHolder, position: Int) {
        // getItem returns null for placeholders that have not loaded yet; those holders are left
        // unbound.
        getItem(position)?.let {
            holder.bindItem(it)
        }
    }

    companion object {
        /**
         * Kept in the companion so every adapter instance shares one callback, which is passed to
         * the constructor.
         */
        val diffCallback = object : DiffUtil.ItemCallback<RawResult>() {
            // A row's identity is the orgno and riseno pair, so the same orgno with a different
            // riseno counts as a separate item.
            override fun areItemsTheSame(oldItem: RawResult, newItem: RawResult): Boolean =
                (oldItem.orgno == newItem.orgno) && (oldItem.riseno == newItem.riseno)

            // Contents compare every field, so an item whose other fields change under the same key
            // is redrawn.
            override fun areContentsTheSame(oldItem: RawResult, newItem: RawResult): Boolean =
                oldItem == newItem
        }
    }
}
