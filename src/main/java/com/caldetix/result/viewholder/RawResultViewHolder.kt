/*
 * Binds one RawResult to a RecyclerView row by copying its fields as text into the views of an
 * ItemRawResultBinding.
 */
package com.caldetix.result.viewholder

import androidx.recyclerview.widget.RecyclerView
import com.caldetix.core.ext.addComma
import com.caldetix.green.model.RawResult
import com.caldetix.result.databinding.ItemRawResultBinding

class RawResultViewHolder(val binding: ItemRawResultBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindItem(rawResult: RawResult) {
        binding.txtRawProd.text = rawResult.prodTitle
        // The price and, below, the quantity both pass through addComma, but only the price gets
        // the won suffix.
        binding.txtRawPrice.text = rawResult.price.addComma() + "원"
        binding.txtRawUnit.text = rawResult.unitTitle
        binding.txtRawGrade.text = rawResult.gname
        binding.txtRawType.text = rawResult.auctionName
        binding.txtDeliveryType.text = rawResult.shipmentName
        binding.txtRawAmount.text = rawResult.delngQy.addComma()
        binding.txtRawOrgno.text = rawResult.orgno
        binding.txtRnumText.text = rawResult.riseno
        binding.txtRawDate.text = rawResult.bidDate
        binding.txtRawSanji.text = rawResult.sanjiName
        binding.txtRawWname.text = rawResult.wname
        binding.txtRawCname.text = rawResult.cname
        // Applies the bindings at once rather than on the next frame, so a recycled row is
        // measured with the new item's text.
        binding.executePendingBindings()
    }
}
