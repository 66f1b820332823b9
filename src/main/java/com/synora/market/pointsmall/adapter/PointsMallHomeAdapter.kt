/*
 * Fills item_points_goods_style1 rows for the points-mall home list with the goods image, name,
 * price line, struck-through original price and redeemed count. It also shows whether the user's
 * points cover each item. The balance comes from updatePersonJiFen and is held in mineJiFen, and
 * every bind compares against it. A row click hands that row's entity to itemClickedListener if
 * one is set.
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
class PointsMallHomeAdapter : BaseSimpleAdapter<PointsGoodsEntity>() {

    /**
     * Left null, clicks on rows are ignored.
     */
    var itemClickedListener : ((PointsGoodsEntity)-> Unit)? = null

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_points_goods_style1,parent,false)) as BaseAdapter.BaseViewHolder<Any>

    /**
     * 0 until updatePersonJiFen runs, so any good priced above 0 points first shows as
     * unaffordable.
     */
    private var mineJiFen = 0

    fun updatePersonJiFen(jiFen : Int){
        mineJiFen = jiFen
        // All rows are rebound so their affordability labels match the new balance.
        notifyDataSetChanged()
    }

    private inner class ViewHolder(itemView: View) : BaseAdapter.BaseBindingViewHolder<PointsGoodsEntity, ViewItemPointsGoodsStyle1Binding>(itemView){
        override fun bindData(position: Int, data: PointsGoodsEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            // Deferred through post so the load happens after binding; only the top two corners
            // are rounded, by 10dp each.
            mBinding.ivGoodsIcon.post {
                mBinding.ivGoodsIcon.loadRoundedCornersImg(data.picUrl, dp2px(10f), dp2px(10f),0f,0f)
            }
            mBinding.tvGoodsName.text = data.goodsName
            // The points part is always shown; the "+¥" cash part is added only when offPrice is
            // above 0, so an offPrice of 0 or less gives points only.
            var priceText = data.points.toString()+"积分"
            if (data.offPrice > 0){
                priceText += "+¥${data.offPrice.keepTwoDecimalPlacesStr()}"
            }
            mBinding.tvPriceDesc.text = priceText

            mBinding.tvLoseEfficacyPriceDesc.text = SpannableStringBuilder().run {
                val strikethroughSpan = StrikethroughSpan()
                // Always 0 here because the builder starts empty, so the whole appended label is
                // struck through.
                val start = this.length
                append("原价${data.price.keepTwoDecimalPlacesStr()}")
                setSpan(strikethroughSpan, start, this.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                SpannedString(this)
            }

            mBinding.tvAlreadyExchange.text = "已兑${data.soldTotal}"
            // Equal points and balance count as affordable. INVISIBLE hides the label but keeps
            // its space.
            mBinding.tvToExchange.setVisibility(if (data.points <= mineJiFen) View.VISIBLE else View.INVISIBLE)

            mBinding.tvNoMorePoints.visibility(data.points > mineJiFen)
        }

        override fun registerListener(position: Int, data: PointsGoodsEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            // Set after super, so this listener is the one left on itemView even if super also
            // sets one.
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
        }
    }

}
