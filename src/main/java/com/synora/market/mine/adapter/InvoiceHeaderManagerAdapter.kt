/*
 * Binds each InvoiceEntity in the list to an invoice-header row and passes taps to two optional
 * callbacks that the host sets. getViewHolder inflates the row and hands it to the inner
 * ViewHolder. The base adapter then calls bindData to fill the views and registerListener to
 * attach the click handlers. Both callbacks are read only when a tap happens, so they can be
 * assigned after rows are bound.
 */
package com.synora.market.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewItemInvoiceHeaderBinding
import com.synora.marketdata.response.InvoiceEntity

class InvoiceHeaderManagerAdapter : BaseSimpleAdapter<InvoiceEntity>() {

    /**
     * Called with the row's entity when the edit icon is tapped. If it is null, the tap does
     * nothing.
     */
    var invoiceEditListener: ((InvoiceEntity) -> Unit)? = null
    var invoiceItemListener: ((InvoiceEntity) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_invoice_header,parent,false)
        // The cast is unchecked because the holder is typed to InvoiceEntity while the base
        // contract expects Any. It holds only while this adapter is fed InvoiceEntity items.
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(view) as BaseAdapter.BaseViewHolder<Any>
    }

    private inner class ViewHolder(
        itemView: View
    ): BaseAdapter.BaseBindingViewHolder<InvoiceEntity,ViewItemInvoiceHeaderBinding>(itemView){

        override fun bindData(position: Int, data: InvoiceEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            // The default tag is shown only when isDefault equals 1. Any other value, such as 0,
            // hides it.
            mBinding.tvDefaultInvoiceTag.visibility(data.isDefault == 1)
            mBinding.ivEdit.visibility()
            mBinding.tvInvoiceName.text = data.payeeCode
            // payeeType 1 picks the personal-title label and 2 picks the company-title label. Any
            // other value, for example 0, falls back to the plain invoice label.
            mBinding.tvInvoiceDesc.text = when(data.payeeType){
                1->"普通发票 - 个人抬头"
                2->"普通发票 - 企业抬头"
                else -> "普通发票"
            }
        }

        override fun registerListener(position: Int, data: InvoiceEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            mBinding.ivEdit.setOnClickListener {
                invoiceEditListener?.invoke(data)
            }
            // The edit icon has its own click listener, so only taps elsewhere on the row reach
            // invoiceItemListener.
            itemView.setOnClickListener {
                invoiceItemListener?.invoke(data)
            }
        }
    }

}
