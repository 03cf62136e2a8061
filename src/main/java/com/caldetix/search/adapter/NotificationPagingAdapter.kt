/*
 * Pages NotificationModel rows and reports the user's choice for a row through a single event.
 * Both buttons post a Pair of a NotificationAction and the row's model to selectNotification, so
 * the observer tells edit from search by the pair's first element. Rows are matched by
 * notificationId and rebound when any field differs. Placeholder rows that are not loaded yet get
 * their listeners cleared instead of a bind.
 */
package com.caldetix.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.green.model.NotificationAction
import com.caldetix.green.model.NotificationModel
import com.caldetix.search.databinding.ItemNotificationBinding
import zalberel.xyz.core.core.model.SingleLiveEvent

class NotificationPagingAdapter(
    val selectNotification: SingleLiveEvent<Pair<NotificationAction, NotificationModel>>
): PagedListAdapter<NotificationModel, NotificationPagingAdapter.ItemViewHolder>(
    diffCallback
) {
    companion object {
        val diffCallback = object: DiffUtil.ItemCallback<NotificationModel>() {
            override fun areItemsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                return oldItem.notificationId == newItem.notificationId
            }

            override fun areContentsTheSame(
                oldItem: NotificationModel,
                newItem: NotificationModel
            ): Boolean {
                // Contents compare every field, so a notification edited under the same id is
                // rebound by a list diff.
                return oldItem == newItem
            }

        }
    }
    inner class ItemViewHolder(val binding: ItemNotificationBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * Each listener captures the model it was bound with, so a tap reports that model until
         * the holder is bound again, even if the paged list has since changed.
         */
        fun bindItem(notificationModel: NotificationModel){
            binding.apply {
                notiModel = notificationModel
                btnNotiEdit.setOnClickListener {
                    selectNotification.postValue(Pair(NotificationAction.EDIT, notificationModel))
                }
                btnNotiSearch.setOnClickListener {
                    selectNotification.postValue(Pair(NotificationAction.SEARCH, notificationModel))
                }
                // The bindings are applied immediately, so notiModel's views are in step with the
                // listeners just set instead of waiting for the next frame.
                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            ItemNotificationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    /**
     * Calling getItem here also tells the paged list which position was reached, which can trigger
     * loading of further pages.
     */
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int){
        // getItem yields null for placeholders not yet loaded; those rows' listeners are cleared.
        val item = getItem(position) ?: return holder.binding.run {
            btnNotiEdit.setOnClickListener(null); btnNotiSearch.setOnClickListener(null)
        }
        holder.bindItem(item)
    }
}
