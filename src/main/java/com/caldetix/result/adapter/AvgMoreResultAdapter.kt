/*
 * Shows AvgResult rows grouped by the chosen MoreType, with a header above the first row of each
 * group. onBindViewHolder passes each row together with the row before it. The holder hides the
 * header when that row has the same grouping key. Items must therefore arrive already ordered by
 * that key; otherwise one group is split and gets more than one header.
 */
package com.caldetix.result.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.caldetix.core.gone
import com.caldetix.core.visible
import com.caldetix.green.model.AvgResult
import com.caldetix.green.model.MoreType
import com.caldetix.result.databinding.ItemMoreAvgBinding

class AvgMoreResultAdapter(
    val moreType: MoreType,
    private var items: List<AvgResult> = listOf()
) :
    RecyclerView.Adapter<AvgMoreResultAdapter.ItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = ItemMoreAvgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        // At position 0 getOrNull gives null, so the left side of each comparison is null. The
        // header then shows unless the row's own key is also null.
        holder.bind(items[position], items.getOrNull(position - 1))
    }

    override fun getItemCount(): Int = items.size

    /**
     * The holder is inner so bind can read the adapter's moreType.
     */
    inner class ItemViewHolder(private val binding: ItemMoreAvgBinding) :
        RecyclerView.ViewHolder(binding.root) {
        // The group header is shown only on the first item of each group
        fun bind(avgResult: AvgResult, prevResult: AvgResult?) {
            // A MoreType outside these four branches neither shows nor hides the header. The view
            // keeps the state it had when it was inflated or recycled.
            if(moreType == MoreType.SANJI) {
                if (prevResult?.sanjiName == avgResult.sanjiName) binding.layoutMoreHeader.gone()
                else {
                    binding.layoutMoreHeader.visible()
                    binding.txtMoreHeader.text = avgResult.sanjiName
                }
            } else if (moreType == MoreType.SCODE) {
                // Rows are grouped by scode but the header shows sname. Rows that share a code
                // therefore share one header even if their names differ.
                if (prevResult?.scode == avgResult.scode) binding.layoutMoreHeader.gone()
                else {
                    binding.layoutMoreHeader.visible()
                    binding.txtMoreHeader.text = avgResult.sname
                }
            } else if (moreType == MoreType.WCODE) {
                if (prevResult?.wname == avgResult.wname) binding.layoutMoreHeader.gone()
                else {
                    binding.layoutMoreHeader.visible()
                    binding.txtMoreHeader.text = avgResult.wname
                }
            } else if (moreType == MoreType.GCODE) {
                if (prevResult?.gname == avgResult.gname) binding.layoutMoreHeader.gone()
                else {
                    binding.layoutMoreHeader.visible()
                    binding.txtMoreHeader.text = avgResult.gname
                }
            }

            binding.avgResult = avgResult
            // executePendingBindings applies the new item now rather than on the next frame. This
            // keeps a recycled row from briefly showing the previous item.
            binding.executePendingBindings()
        }
    }
}
