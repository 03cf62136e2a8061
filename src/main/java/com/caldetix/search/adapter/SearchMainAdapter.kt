/*
 * Lists the categories from getInitialCategory as tappable rows. Each row shows the holder text
 * and an icon loaded by Glide from the categoryCode. A tap passes the category to the constructor
 * callback.
 */
package com.caldetix.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.caldetix.green.model.ItemCategory
import com.caldetix.green.type.getInitialCategory
import com.caldetix.search.databinding.ItemSearchMainBinding

class SearchMainAdapter(val callback: (ItemCategory) -> Unit) : RecyclerView.Adapter<SearchMainAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemSearchMainBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(itemCategory: ItemCategory) {
            binding.textView25.text = itemCategory.getHolder()
            binding.root.setOnClickListener {
                callback.invoke(itemCategory)
            }

            // Glide ties the request to the row's context and replaces any earlier load on the
            // same imageView when the row is recycled.
            Glide.with(binding.root.context)
                .load("https://symbols.example/mcode_white_384/Icon+${itemCategory.categoryCode}.png")
                .into(binding.imageView)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSearchMainBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // The list is fetched and sorted by categoryName on every bind, so position indexes the
        // sorted order. getItemCount takes the size from the same source.
        holder.bind(getInitialCategory().sortedBy { it.categoryName }[position])
    }

    override fun getItemCount(): Int {
        return getInitialCategory().size
    }


}
