/*
 * Shows McodeRes search results in a RecyclerView and hands a tapped result to
 * viewModel.selectCode. Each row is filled through data binding. Results whose isAble is false are
 * drawn in the candle-red color and must be confirmed in a MaterialDialog before they are
 * selected. Rows are read from whatever list is currently assigned to items.
 */
package com.caldetix.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.caldetix.green.model.McodeRes
import com.caldetix.green.type.PeriodType
import com.caldetix.search.R
import com.caldetix.search.databinding.ItemSearchResultBinding
import com.caldetix.search.viewmodel.SearchMcodeViewModel

class SearchAdapter(val dateType: PeriodType, var items: List<McodeRes> = emptyList(), val viewModel: SearchMcodeViewModel) : RecyclerView.Adapter<SearchAdapter.ItemViewHolder>() {

    inner class ItemViewHolder(val binding: ItemSearchResultBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(mcodeRes: McodeRes) {
            binding.mcodeRes = mcodeRes
            binding.root.setOnClickListener {
                // A selectable result is posted straight to the LiveData, and postValue delivers
                // it to observers on the main thread.
                if (mcodeRes.isAble) viewModel.selectCode.postValue(mcodeRes) else {
                    MaterialDialog(binding.root.context).show {
                        title(R.string.no_result_title)
                        message(R.string.no_result_desc)
                        positiveButton(text = "네") {
                            viewModel.selectCode.postValue(mcodeRes)
                        }
                        // The negative button only closes the dialog, so selectCode stays
                        // unchanged.
                        negativeButton(text = "취소")
                    }
                }
            }

            val color = if (mcodeRes.isAble) R.color.black else R.color.colorCandleRed

            binding.txtAbleMcode.setTextColor(binding.root.context.getColor(color))
            binding.txtAbleScode.setTextColor(binding.root.context.getColor(color))

            // Applies the mcodeRes binding right away, so a recycled row never shows the previous
            // item's data.
            binding.executePendingBindings()
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
            ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }
}
