/*
 * Binds negotiation history entries into list rows, each showing a circular avatar, name, time,
 * text and a photo strip that is hidden when the entry has no pictures. getViewHolder inflates
 * item_negotiation_history and wraps it in the inner ViewHolder. Its bindData fills the views, and
 * its registerListener wires photo taps. A tap goes out through photoClicked with the entry's
 * picture list and the tapped index.
 */
package com.synora.market.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewItemNegotiationHistoryBinding
import com.synora.marketdata.response.AftercareNegotiationHistoryEntity2
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView

class NegotiationHistoryAdapter : BaseSimpleAdapter<AftercareNegotiationHistoryEntity2>() {

    // urls : 所有的图片地址
    // position : 点击项
    var photoClicked : ((urls : List<String>, position : Int) -> Unit)? = null

    override fun getViewHolder(
        parent : ViewGroup,
        viewType : Int
    ) : BaseViewHolder<Any> {
        // The row is inflated with attachToRoot false because the parent list attaches it. The
        // cast widens ViewHolder to the BaseViewHolder<Any> type that the base class returns.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_negotiation_history,
                parent,
                false
            )
        ) as BaseViewHolder<Any>
    }


    /**
     * The holder is inner so the tap listener reads the adapter's current photoClicked when a tap
     * happens, not when the row is bound.
     */
    inner class ViewHolder(itemView : View) : BaseBindingViewHolder<AftercareNegotiationHistoryEntity2, ViewItemNegotiationHistoryBinding>(itemView) {

        override fun bindData(
            position : Int,
            data : AftercareNegotiationHistoryEntity2,
            itemPosition : Int
        ) {
            super.bindData(position, data, itemPosition)
            mBinding.ivHead.loadCircleImg(data.icon)
            mBinding.tvName.text = data.name
            mBinding.tvTime.text = data.time
            mBinding.tvContent.text = data.content

            // A null pics is treated as an empty list. setData still runs on every bind, so a
            // recycled row never keeps the photos of the entry it showed before.
            val pics = data.pics ?: emptyList()
            mBinding.viewPhotoDisplay.visibility(pics.isNotEmpty())
            mBinding.viewPhotoDisplay.setData(pics.map { XFDPhotoDisplayView.Entity(it, it) }, false, false)
        }

        override fun registerListener(
            position : Int,
            data : AftercareNegotiationHistoryEntity2,
            itemPosition : Int
        ) {
            super.registerListener(position, data, itemPosition)

            // The labeled lambda lets the early return leave only this listener.
            mBinding.viewPhotoDisplay.photoItemClickedListener = setPhotoItemClickedListener@{
                data.pics?.run {
                    if (isEmpty()) {
                        return@setPhotoItemClickedListener
                    }

                    // The tapped entity's url is looked up in pics, and a miss (-1) is sent as 0.
                    // For example, pics [a, b] with tapped url b gives 1, and tapped url c gives
                    // 0.
                    photoClicked?.invoke(this, indexOf(it.url).run { if (this < 0) 0 else this })
                }
            }
        }
    }
}
