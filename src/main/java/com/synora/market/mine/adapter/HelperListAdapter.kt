/*
 * Lists help topics as plain text rows and passes the tapped row's entity to itemClickedListener,
 * which the host assigns; while no listener is set, taps do nothing.
 */
package com.synora.market.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter

import com.synora.market.R
import com.synora.marketdata.response.HelperItemEntity

class HelperListAdapter : BaseSimpleAdapter<HelperItemEntity>() {

    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<Any> {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_helper,
                parent,
                false
            )
        ) as BaseViewHolder<Any>
    }

    var itemClickedListener: ((HelperItemEntity) -> Unit)? = null


    inner class ViewHolder(itemView: View) :
        BaseViewHolder<HelperItemEntity>(itemView) {

        /**
         * Relies on the root view of item_helper being a TextView, because the title is written
         * straight into itemView through a cast that throws for any other root.
         */
        override fun bindData(position: Int, data: HelperItemEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            (itemView as TextView).text = data.title
        }

        override fun registerListener(
            position: Int,
            data: HelperItemEntity,
            itemPosition: Int
        ) {
            super.registerListener(position, data, itemPosition)
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
        }
    }
}
