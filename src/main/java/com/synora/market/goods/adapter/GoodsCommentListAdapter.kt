/*
 * Binds buyer comments on goods to list rows inflated from item_goods_comment2, showing avatar,
 * name, purchased SKU, text, time, photos and any seller reply. The adapter only creates holders;
 * each holder fills its binding views from one GoodsDetailCommentEntity in bindData, after the
 * base class's bindData has run.
 */
package com.synora.market.goods.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemGoodsComment2Binding
import com.synora.marketdata.response.GoodsDetailCommentEntity
import com.synora.xinfadicommonlibrary.common.DefaultPhotoDisplayActivity
import com.synora.xinfadicommonlibrary.weiget.XFDPhotoDisplayView

class GoodsCommentListAdapter : BaseSimpleAdapter<GoodsDetailCommentEntity>() {

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> {
        // The holder is cast to the Any-typed holder the base adapter expects.
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_goods_comment2,
                parent,
                false
            )
        ) as BaseAdapter.BaseViewHolder<Any>
    }

    inner class ViewHolder(itemView: View) : BaseBindingViewHolder
    <GoodsDetailCommentEntity, ViewItemGoodsComment2Binding>(itemView) {

        override fun bindData(position: Int, data: GoodsDetailCommentEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)

            mBinding.ivUserHead.loadCircleImg(
                data.headPicUrl,
                0,
                R.mipmap.icon_default_user_head
            )
            // The text is always set, but the view stays visible only when sellerReply is non-null
            // and non-empty.
            mBinding.tvMerchantReply.text = "商家回复：${data.sellerReply}"
            mBinding.tvMerchantReply.visibility(data.sellerReply?.isNotEmpty() ?: false)
            mBinding.tvUserName.text = data.nickName

            mBinding.tvGoodsSpecifications.text = "已购商品: ${data.skuName}"
            mBinding.tvComment.text = data.info
            // A null picture list is treated as empty, which hides the photo view and binds no
            // entries.
            val pics = data.pics ?: emptyList()
            mBinding.viewPhotoDisplay.visibility(pics.isNotEmpty())
            // Each URL is passed as both fields of the entity.
            mBinding.viewPhotoDisplay.setData(pics.map {
                XFDPhotoDisplayView.Entity(
                    it,
                    it
                )
            }, false, false)
            // Tapping any photo opens the viewer with this comment's whole picture list.
            mBinding.viewPhotoDisplay.photoItemClickedListener = {
                DefaultPhotoDisplayActivity.showActivity(itemView.context, pics)
            }
            mBinding.tvTime.text = data.createTime
        }
    }
}
