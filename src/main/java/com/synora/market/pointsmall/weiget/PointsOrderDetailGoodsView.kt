/*
 * A compound view that shows the goods and payment summary of a points-mall order detail. The
 * constructor inflates the layout, binds it and wires the inner listeners once. setData then maps
 * each order goods item into the inner goods list and fills the price rows. Callbacks from the
 * inner list pass through to the two public listener properties, which are read only when an event
 * fires.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.text.buildSpannedString
import androidx.databinding.DataBindingUtil
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewPointsOrderDetailGoodsBinding
import com.synora.market.order.util.OrderStatusUtil
import com.synora.marketdata.response.PointsOrderDetailEntity

class PointsOrderDetailGoodsView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attributeSet, defStyleAttr) {

    private val binding: ViewPointsOrderDetailGoodsBinding

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_points_order_detail_goods, this)
        // The inflated layout becomes child 0, so the binding must come after inflate; the !!
        // throws if that child has no binding.
        binding = DataBindingUtil.bind(getChildAt(0))!!
        // This runs once, and each forwarder reads the outer listener at event time, so the
        // listeners may be assigned after construction.
        registerListener()
    }

    /**
     * Each call replaces the list and overwrites every text, so the view can be refilled with a
     * new order.
     */
    fun setData(entity: PointsOrderDetailEntity) {
        binding.viewGoodsList.setData(
            entity.goodsList.map {
                PointsOrderGoodsListView.Entity(
                    it.orderDetailId, it.goodsId, it.goodsSkuId, it.goodsPictureUrl, it.goodsName,
                    it.goodsSkuName, it.number, it.taskType, it.goodsLogisticsFee, it.goodsCasePrice,
                    it.goodsAmountTotal, it.afterSalesStatus, it.orderAfterSalesId, it.goodsSkuPrice, it
                )
            },
            OrderStatusUtil.create(
                entity.orderStatus, entity.orderPayStatus, entity.appraiseStatus, entity.afterType ?: -1, entity.handleStatus
                    ?: -1
            )
        )

        binding.tvActualPayment.text = buildSpannedString {
            append("¥")
            // Only the amount gets the 20sp size; the "¥" keeps the TextView's own size.
            size(20F.sp2pxI()) { append(entity.orderAmountTotal.toString()) }
        }

        var mXiaoHaoJiFen = 0
        // Sums goodsPointsTotal over all items, so goods of 10 and 5 points give "-15积分"; an empty
        // list gives "-0积分".
        entity.goodsList.forEach { mXiaoHaoJiFen += it.goodsPointsTotal }

        binding.tvXiaoHaoJiFen.text = "-${mXiaoHaoJiFen}积分"

        binding.tvGoodsAmount.text = buildSpannedString {
            append("¥")
            size(16F.sp2pxI()) { append(entity.orderGoodsAmountTotal.toString()) }
        }
        binding.tvCargoFrameCost.text = buildSpannedString {
            append("¥")
            size(16F.sp2pxI()) { append(entity.orderCasePrice.toString()) }
        }
        binding.tvTransportationExpenses.text = buildSpannedString {
            append("¥")
            size(16F.sp2pxI()) { append(entity.orderLogisticsFee.toString()) }
        }
        binding.tvAmount.text = buildSpannedString {
            append("¥")
            size(16F.sp2pxI()) { append(entity.orderAmountTotal.toString()) }
        }
    }

    private fun registerListener() {
        // Clicking the paid amount expands or collapses the order info block
        binding.tvActualPayment.setOnClickListener {
            // Toggling selection lets a repeated tap collapse the container again.
            it.isSelected = !it.isSelected
            binding.clOrderInfoContainer.visibility(it.isSelected)
        }

        // With no outer listener set, the click is dropped.
        binding.viewGoodsList.goodIconClickedListener = { data ->
            goodIconClickedListener?.invoke(data)
        }

        binding.viewGoodsList.orderGoodsListener = object : PointsOrderGoodsListView.IOrderGoodsListener {
            override fun applyAftercare(entity: PointsOrderGoodsListView.Entity) {
                orderGoodsListener?.applyAftercare(entity)
            }

            override fun addCard(entity: PointsOrderGoodsListView.Entity) {
                orderGoodsListener?.addCard(entity)
            }

            override fun applyRefund(entity: PointsOrderGoodsListView.Entity) {
                orderGoodsListener?.applyRefund(entity)
            }

            override fun seeRefundOrAftercareDetail(entity: PointsOrderGoodsListView.Entity) {
                orderGoodsListener?.seeRefundOrAftercareDetail(entity)
            }

        }
    }

    var goodIconClickedListener: ((entity: PointsOrderGoodsListView.Entity) -> Unit)? = null

    /**
     * Null means the four goods actions are ignored.
     */
    var orderGoodsListener: PointsOrderGoodsListView.IOrderGoodsListener? = null

}
