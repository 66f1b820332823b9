/*
 * Shows the comment summary on a product detail page: a total-count header that forwards taps to
 * allCommentClickedListener, the favorable rate, and an embedded GoodsCommentListView. setData
 * turns each response comment into a list entity and keeps the response object in the entity's
 * last field.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.synora.market.R
import com.synora.market.binding.ViewGoodsDetailCommentBinding
import com.synora.marketdata.response.GoodsDetailCommentData

class GoodsDetailCommentView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewGoodsDetailCommentBinding

    var allCommentClickedListener: (() -> Unit)? = null

    init {
        orientation = VERTICAL
        inflate(context, R.layout.view_goods_detail_comment, this)
        // Child 0 is the root inflated just above, and the binding must exist before the click
        // listener below is attached.
        binding =
            DataBindingUtil.bind<ViewDataBinding>(getChildAt(0))!! as ViewGoodsDetailCommentBinding
        binding.tvCommentCountDesc.setOnClickListener {
            allCommentClickedListener?.invoke()
        }
    }

    fun setData(data: GoodsDetailCommentData) {
        binding.tvCommentCountDesc.text = "全部评价(${data.all})"
        // A null rate is shown as 0.
        binding.tvFavorableRate.text = (data.goodRate ?: 0).toString()
        // Entities keep the order of data.list, with the comment id as sign and the raw response
        // item passed as the last argument.
        binding.viewCommentList.setData(data.list.map {
            GoodsCommentListView.Entity(
                it.id,
                it.headPicUrl,
                it.nickName,
                it.createTime,
                it.info,
                it.pics,
                it.sellerReply,
                it
            )
        })
    }
}
