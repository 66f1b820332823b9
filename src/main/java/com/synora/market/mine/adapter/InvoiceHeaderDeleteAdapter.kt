/*
 * Lists saved invoice headers with a choice icon on every row so the user can mark several of
 * them. Each row's choice lives in the entity's isSelected flag; tapping the icon flips it,
 * mirrors it onto the icon and calls selectedChangedListener. getSelectedData later collects the
 * marked entities. Binding also hides the edit icon and shows a default tag only for the default
 * header.
 */
package com.synora.market.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemInvoiceHeaderBinding
import com.synora.market.mine.model.DeleteInvoiceModel.InvoiceWithChoiceStatusEntity

class InvoiceHeaderDeleteAdapter : BaseSimpleAdapter<InvoiceWithChoiceStatusEntity>() {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_invoice_header,
                parent,
                false
            )
        ) as BaseViewHolder<Any>
    }

    var selectedChangedListener: (()->Unit)? = null


    /**
     * Filters the current contents on each call, so it reflects taps made since the last bind
     * without any rebinding.
     */
    fun getSelectedData(): List<InvoiceWithChoiceStatusEntity>{
        return mContentData.filter {
            it.isSelected
        }
    }


    private inner class ViewHolder(itemView: View) : BaseBindingViewHolder<InvoiceWithChoiceStatusEntity, ViewItemInvoiceHeaderBinding>(itemView){

        override fun bindData(
            position: Int,
            data: InvoiceWithChoiceStatusEntity,
            itemPosition: Int
        ) {
            super.bindData(position, data, itemPosition)
            val invoiceEntity = data.invoiceEntity
            mBinding.tvDefaultInvoiceTag.visibility(invoiceEntity.isDefault == 1)
            mBinding.ivEdit.gone()
            mBinding.ivChoice.visibility()
            mBinding.ivChoice.isSelected = data.isSelected
            mBinding.tvInvoiceName.text = invoiceEntity.payeeCode
            // Maps payeeType to a label: 1 gives an ordinary invoice with a personal header, 2 one
            // with a company header, and any other value the plain ordinary-invoice label.
            mBinding.tvInvoiceDesc.text = when(invoiceEntity.payeeType){
                1 -> {
                    "普通发票 - 个人抬头"
                }
                2 -> {
                    "普通发票 - 企业抬头"
                }
                else -> {"普通发票"}
            }
        }

        override fun registerListener(
            position: Int,
            data: InvoiceWithChoiceStatusEntity,
            itemPosition: Int
        ) {
            super.registerListener(position, data, itemPosition)
            mBinding.ivChoice.setOnClickListener {
                // Here the entity is flipped first and the icon follows it, so the icon always
                // shows the stored flag rather than its own previous state.
                data.isSelected = !data.isSelected
                mBinding.ivChoice.isSelected = data.isSelected
                selectedChangedListener?.invoke()
            }
        }

    }
}
