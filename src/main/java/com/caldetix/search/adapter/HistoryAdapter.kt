/*
 * Pages stored search history into rows, turning each HistoryModel into a SearchCondition for
 * display and for reuse. Taps go out through two events the caller owns: delete posts the entry's
 * id to removeId, and search posts the row's condition to searchCondition. Rows are matched by id
 * across list diffs. Placeholder rows that are not loaded yet get their listeners cleared instead
 * of a bind.
 */
package com.caldetix.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.green.type.HistoryModel
import com.caldetix.green.type.SearchCondition
import com.caldetix.search.databinding.ItemHistoryBinding
import com.soywiz.klock.DateTime
import com.soywiz.klock.hours
import zalberel.xyz.core.core.model.SingleLiveEvent

class HistoryAdapter(
    val removeId: SingleLiveEvent<Long>,
    val searchCondition: SingleLiveEvent<SearchCondition>
) : PagedListAdapter<HistoryModel, HistoryAdapter.ItemViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<HistoryModel>() {
            override fun areItemsTheSame(oldItem: HistoryModel, newItem: HistoryModel): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: HistoryModel,
                newItem: HistoryModel
            ): Boolean {
                return oldItem.id == newItem.id
            }

        }
    }

    inner class ItemViewHolder(val binding: ItemHistoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The condition is built once per bind and captured by the search listener, so the value
         * posted on a tap is the same object the row displays.
         */
        fun bindItem(historyModel: HistoryModel) {
            val condition = historyModel.toSearchCondition()
            // klock reads createdAt as Unix milliseconds, and the result is shifted nine hours
            // before formatting; for example, a createdAt of 0 shows as 1970-01-01 09:00:00.
            binding.apply {
                this.condition = condition

                // Creation time shown in UTC+9
                sdateString =
                    (DateTime.fromUnix(historyModel.createdAt) + 9.hours).format("YYYY-MM-dd HH:mm:ss")
                // Delete only posts the id. Removing the entry and refreshing the paged list is
                // left to whoever observes removeId.
                btnHistoryDelete.setOnClickListener {
                    removeId.postValue(historyModel.id)
                }
                btnHistorySearch.setOnClickListener {
                    searchCondition.postValue(condition)
                }
                // The pending bindings run now, so the condition and date are applied before the
                // row is laid out rather than on a later frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            ItemHistoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * PagedListAdapter's getItem also records the accessed position, which can start loading pages
     * near it.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // A null placeholder clears the recycled holder's listeners, so a tap before the item
        // loads acts on no earlier entry.
        val item = getItem(position) ?: return holder.binding.run {
            btnHistoryDelete.setOnClickListener(null); btnHistorySearch.setOnClickListener(null)
        }
        holder.bindItem(item)
    }
}
