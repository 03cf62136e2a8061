/*
 * Lists McodeRes search results from a plain list held in items, which the adapter reads directly
 * for both the row count and each bind. A tapped row is reported by posting its result to the view
 * model's selectCode, so the adapter keeps no selection of its own. Reassigning items does not
 * refresh the list by itself, so the caller has to notify the adapter afterwards.
 */
package com.caldetix.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.green.model.McodeRes
import com.caldetix.search.R
import com.caldetix.search.databinding.ItemSearchResultBinding
import com.caldetix.search.viewmodel.BookmarkAddViewModel

class BookmarkSearchAdapter(
    var items: List<McodeRes> = emptyList(),
    val viewModel: BookmarkAddViewModel
): RecyclerView.Adapter<BookmarkSearchAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemSearchResultBinding): RecyclerView.ViewHolder(binding.root){
        /**
         * The click listener captures the result bound here, so a tap reports that row's McodeRes
         * until the holder is bound again. Both code texts are reset to black on every bind, so a
         * reused holder never keeps a colour from an earlier row.
         */
        fun bind(mcodeRes: McodeRes){
            binding.apply {
                this.mcodeRes = mcodeRes
                root.setOnClickListener {
                    viewModel.selectCode.postValue(mcodeRes)
                }

                txtAbleMcode.setTextColor(root.context.getColor(R.color.black))
                txtAbleScode.setTextColor(root.context.getColor(R.color.black))

                executePendingBindings()
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(
            ItemSearchResultBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int){
        val item = items[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

}
