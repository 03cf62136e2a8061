/*
 * Lists AvgResult rows and reports a tapped row to the caller by posting that item to the
 * SingleLiveEvent passed in.
 */
package com.caldetix.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.green.model.AvgResult
import com.caldetix.result.databinding.ItemAvgResultBinding
import zalberel.xyz.core.core.model.SingleLiveEvent

class AvgResultAdapter(var items: List<AvgResult>, val avgResult: SingleLiveEvent<AvgResult>) :
    RecyclerView.Adapter<AvgResultAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemAvgResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    inner class ItemViewHolder(private val binding: ItemAvgResultBinding): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AvgResult) {
            // The listener is set again on every bind so that it captures this position's current
            // item. postValue hands the item to observers on the main thread, not right away.
            binding.btnMoveRoot.setOnClickListener {  avgResult.postValue(item) }
            binding.avgResult = item
            binding.executePendingBindings()
        }
    }
}
