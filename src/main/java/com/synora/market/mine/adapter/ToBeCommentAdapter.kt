/*
 * Renders an order awaiting review as a list row with a store header, delivery mode, status text,
 * goods thumbnails, total amount, item count and a review button. Amount, count and goods are each
 * written into two parallel blocks of views: one for orders with several goods and one for orders
 * with a single item. bindData then shows one block and re-anchors the bottom button bar below it.
 * The status text comes from OrderStatusUtil, built from the order's status fields.
 * registerListener routes row and thumbnail taps to itemClickedListener and the review button to
 * toBeComment.
 */
package com.synora.market.mine.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewItemToBeCommentBinding
import com.synora.market.order.util.OrderStatusUtil
import com.synora.market.order.weiget.OrderListGoodsListView
import com.synora.marketdata.response.MyOrderListEntity

class ToBeCommentAdapter : BaseSimpleAdapter<MyOrderListEntity>() {

    /**
     * Called with the order when the review button is tapped. If it is left null, the button does
     * nothing.
     */
    var toBeComment: ((MyOrderListEntity) -> Unit)? = null
    var itemClickedListener: ((MyOrderListEntity) -> Unit)? = null

    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseAdapter.BaseViewHolder<Any> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_to_be_comment,parent,false)
        @Suppress("UNCHECKED_CAST")
        return ViewHolder(view) as BaseAdapter.BaseViewHolder<Any>
    }

    inner class ViewHolder(
        itemView: View
    ): BaseAdapter.BaseBindingViewHolder<MyOrderListEntity,ViewItemToBeCommentBinding>(itemView){

        override fun bindData(position: Int, data: MyOrderListEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.ivStoreLogo.loadCircleImg(data.sellerPicUrl)
            mBinding.tvStoreName.text = data.sellerName
            // The tag is shown only when xfd equals 1.
            mBinding.ivTagXfd.visibility(data.xfd == 1)
            // taskType 1 shows as a logistics order and 2 as a pickup order. Any other value shows
            // as unknown.
            mBinding.tvDistributionMode.text = when(data.taskType){
                1 -> "物流订单"
                2 -> "自提订单"
                else -> "未知"
            }

            // afterType and handleStatus are nullable, so a missing value is passed as -1 and
            // create always receives an Int.
            val orderStateEntity = OrderStatusUtil.create(
                data.orderStatus,
                data.orderPayStatus,
                data.appraiseStatus,
                data.afterType?:-1,
                data.handleStatus?:-1)

            mBinding.tvOrderState.text = orderStateEntity.getOrderStatusDesc()

            // Both goods lists get the same entries, each pairing the picture URL with the goods
            // object. Only one list stays visible after the layout switch below.
            mBinding.viewGoodsList.setData(data.orderGoods.map {
                OrderListGoodsListView.Entity(it.goodsPicUrl,it)
            })

            mBinding.viewGoodsList1.setData(data.orderGoods.map {
                OrderListGoodsListView.Entity(it.goodsPicUrl,it)
            })

            // Only the number is drawn at 20sp, converted to pixels, while the currency sign keeps
            // the view's own size. For example, a total of 12.5 shows a small "¥" followed by a
            // large "12.5".
            mBinding.tvOrderMoney.text = buildSpannedString {
                append("¥")
                size(20f.sp2pxI()){
                    append(data.orderSumAmount.toString())
                }
            }

            mBinding.tvOrderMoney1.text = buildSpannedString {
                append("¥")
                size(20f.sp2pxI()){
                    append(data.orderSumAmount.toString())
                }
            }

            // Only the count takes the app main colour. With 3 goods the text reads "共 3 件" and
            // only the 3 is tinted.
            mBinding.tvGoodsNum.text = buildSpannedString {
                append("共 ")
                color(R.color.market_app_main_color.color()){
                    append(data.goodsSum.toString())
                }
                append(" 件")
            }

            mBinding.tvGoodsNum1.text = buildSpannedString {
                append("共 ")
                color(R.color.market_app_main_color.color()){
                    append(data.goodsSum.toString())
                }
                append(" 件")
            }

            mBinding.tvOrderNo.text = "订单号 ${data.orderNo}"

            // An empty orderGoods list or a null name gives an empty string.
            mBinding.tvGoodsName.text = data.orderGoods.firstOrNull()?.goodsName?:""

            // An order with zero or one goods uses the single-goods block, and two or more use the
            // list block.
            if(data.orderGoods.size <= 1){
                mBinding.llOrderAndGoodsInfoContain.gone()
                mBinding.llOrderFirstGoodsInfoContain.visibility()
                // The bottom bar's top constraint must point at whichever block is visible.
                // Recycled holders can still carry the previous anchor, so both branches set it.
                // Assigning layoutParams back makes the view apply the changed constraint.
                val lp = (mBinding.llBottomOptContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = R.id.llOrderFirstGoodsInfoContain
                }
                mBinding.llBottomOptContainer.layoutParams = lp
            }else{
                mBinding.llOrderAndGoodsInfoContain.visibility()
                mBinding.llOrderFirstGoodsInfoContain.gone()
                val lp = (mBinding.llBottomOptContainer.layoutParams as ConstraintLayout.LayoutParams).apply {
                    topToBottom = R.id.llOrderAndGoodsInfoContain
                }
                mBinding.llBottomOptContainer.layoutParams = lp
            }
        }

        override fun registerListener(position: Int, data: MyOrderListEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            // The thumbnail list gets its own listener that calls the same callback as the row, so
            // a tap on the list also opens the order.
            mBinding.viewGoodsList.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            // The review button is the only control that reaches toBeComment.
            mBinding.tvToBeComment.setOnClickListener {
                toBeComment?.invoke(data)
            }
        }
    }

}
