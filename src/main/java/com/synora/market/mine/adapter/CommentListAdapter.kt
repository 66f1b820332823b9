/*
 * Lists CommentEntity items, one item_comment row each. The constructor value appraise and each
 * entry's modified flag decide whether a row offers a detail action or an edit action. The row
 * itself, the detail view and the edit view each forward the bound entity to their own nullable
 * callback.
 */
package com.synora.market.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemCommentBinding
import com.synora.marketdata.response.CommentEntity

class CommentListAdapter(private val appraise: Int) : BaseSimpleAdapter<CommentEntity>() {

    var seeCommentDetailListener: ((CommentEntity) -> Unit)? = null
    var editCommentListener: ((CommentEntity) -> Unit)? = null
    var itemClickedListener: ((CommentEntity) -> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.BaseViewHolder<Any> {
        val v = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_comment, parent, false)
        return ViewHolder(v) as BaseAdapter.BaseViewHolder<Any>
    }

    private inner class ViewHolder(view: View) :
        BaseBindingViewHolder<CommentEntity, ViewItemCommentBinding>(view) {

        override fun bindData(position: Int, data: CommentEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.tvTime.text = data.appraiseDate
            // Only entries marked anonymous get a label here, and every other entry gets an empty
            // name.
            mBinding.tvCommentatorUserName.text = if (data.anonymous == 1) "匿名评价" else ""
            mBinding.ivGoodsIcon.loadRoundedCornersImg(data.goodsPicUrl, dp2px(5f))
            mBinding.tvGoodsName.text = data.goodsName
            mBinding.tvGoodsSpecifications.text = data.skuName

            // When appraise is not -1, detail is shown and edit is hidden. When appraise is -1 and
            // modified is 0, only edit is shown. When modified is 1, detail is shown again, and
            // any other modified value hides both.
            mBinding.tvSeeCommentDetail.visibility(appraise != -1)
            mBinding.tvEditComment.visibility(appraise == -1 && data.modified == 0)

            if (appraise == -1 && data.modified == 1) {
                mBinding.tvSeeCommentDetail.visibility()
            }
        }

        override fun registerListener(position: Int, data: CommentEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            // Each callback is looked up at tap time, so a null listener makes that tap do
            // nothing.
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            mBinding.tvSeeCommentDetail.setOnClickListener {
                seeCommentDetailListener?.invoke(data)
            }
            mBinding.tvEditComment.setOnClickListener {
                editCommentListener?.invoke(data)
            }
        }

    }

}
