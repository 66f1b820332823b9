/*
 * Binds points-mall goods into rows of item_points_goods_style1, each showing an image, name,
 * points-plus-cash price, struck-through original price, redeemed count and one of two
 * affordability labels. The labels compare each item's points with myPoints, so rows reflect the
 * user's balance only after setMyPoints is called. A row click passes that row's entity to
 * itemClickedListener when one is set.
 */
package com.synora.market.pointsmall.adapter

import android.annotation.SuppressLint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewItemPointsGoodsStyle1Binding
import com.synora.marketdata.response.PointsGoodsEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr

@SuppressLint("NotifyDataSetChanged")
class PointsGoodsListAdapter : BaseSimpleAdapter<PointsGoodsEntity>() {

    /**
     * Stays 0 until setMyPoints is called, so at first only goods costing 0 points show as
     * exchangeable.
     */
    private var myPoints: Int = 0
    /**
     * While null, row clicks do nothing.
     */
    var itemClickedListener : ((PointsGoodsEntity)-> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_points_goods_style1,parent,false)) as BaseAdapter.BaseViewHolder<Any>

    fun setMyPoints(myPoints: Int) {
        this.myPoints = myPoints
        // Rebinds every row, since each row's labels depend on this balance.
        notifyDataSetChanged()
    }

    private inner class ViewHolder(itemView: View) : BaseAdapter.BaseBindingViewHolder<PointsGoodsEntity, ViewItemPointsGoodsStyle1Binding>(itemView){

        override fun bindData(position: Int, data: PointsGoodsEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            // Posted to the view's queue, so the load runs after this bind returns; the top
            // corners get 10dp radii and the bottom corners none.
            mBinding.ivGoodsIcon.post {
                mBinding.ivGoodsIcon.loadRoundedCornersImg(data.picUrl, dp2px(10f), dp2px(10f),0f,0f)
            }
            mBinding.tvGoodsName.text = data.goodsName
            // With 500 points and offPrice 0 the text stays "500积分"; a positive offPrice appends
            // "+¥" and its formatted value.
            var priceText = data.points.toString()+"积分"
            if (data.offPrice > 0){
                priceText += "+¥${data.offPrice.keepTwoDecimalPlacesStr()}"
            }
            mBinding.tvPriceDesc.text = priceText

            mBinding.tvLoseEfficacyPriceDesc.text = SpannableStringBuilder().run {
                val strikethroughSpan = StrikethroughSpan()
                // The builder is new, so start is 0 and the strikethrough covers the whole label.
                val start = this.length
                append("原价${data.price.keepTwoDecimalPlacesStr()}")
                setSpan(strikethroughSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                SpannedString(this)
            }

            mBinding.tvAlreadyExchange.text = "已兑${data.soldTotal}"
            // Example: 300 points against a balance of 300 shows this label. INVISIBLE keeps its
            // space, and tvNoMorePoints takes the opposite condition.
            mBinding.tvToExchange.setVisibility(if (data.points <= myPoints) View.VISIBLE else View.INVISIBLE)
            mBinding.tvNoMorePoints.visibility(data.points > myPoints)

        }

        override fun registerListener(position: Int, data: PointsGoodsEntity, itemPosition: Int) {
            // This is set before super, so a click listener that super also put on itemView would
            // replace it.
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            super.registerListener(position, data, itemPosition)
        }
    }

}
