/*
 * Shows points-ledger entries in rows of item_points_mall_bill, each with a title, a time and a
 * points amount. The sign shown before the amount depends on requestType. The divider is hidden
 * under the last row. requestType is read at bind time, so a change only reaches rows bound
 * afterwards.
 */
package com.synora.market.pointsmall.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewItemPointsMallBillBinding
import com.synora.marketdata.response.PointsMallBillEntity

class PointsMallBillAdapter : BaseSimpleAdapter<PointsMallBillEntity>() {

    /**
     * 1 prefixes "+", 2 prefixes "-", and null or any other value shows the bare number; for
     * example, 20 with type 2 reads "-20".
     */
    var requestType : Int? = null

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_points_mall_bill,parent,false)) as BaseAdapter.BaseViewHolder<Any>

    private inner class ViewHolder(itemView: View) : BaseAdapter.BaseBindingViewHolder<PointsMallBillEntity, ViewItemPointsMallBillBinding>(itemView){

        override fun bindData(position: Int, data: PointsMallBillEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.tvBillTitle.text = data.pointsType
            mBinding.tvBillTime.text = data.dateTime

            val dataStr = when(requestType){
                1 -> "+${data.points.toString()}"
                2 -> "-${data.points.toString()}"
                else ->  data.points.toString()
            }
            mBinding.tvPoints.text = dataStr

            // The divider is hidden only for the row at the last index of mContentData.
            mBinding.viewLine.visibility(position != mContentData.size-1)

        }
    }

}
