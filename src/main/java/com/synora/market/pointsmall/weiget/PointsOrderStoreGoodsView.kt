/*
 * Lays out one OrderGoodsListView per sub-order in a vertical list through BaseVerticalLayout's
 * item hooks. Each child's listeners forward goods value changes, tagged with their sub-order, and
 * goods clicks to the two public listener properties. The forwarding lambdas read those properties
 * when they fire, so they can be set before or after data is bound. getOrderStoreGoodsInfo reads
 * each child's bound entity back and builds order-create requests from it.
 */
package com.synora.market.pointsmall.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.market.order.weiget.OrderGoodsListView
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.PointsSettleAccountsOrderStoreGoodsEntity

/**
 * 积分商品填写订单的商品列表, 每个子订单一组
 */
class PointsOrderStoreGoodsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseVerticalLayout<PointsSettleAccountsOrderStoreGoodsEntity>(context, attrs, defStyleAttr) {

    /**
     * Receives the sub-order the change belongs to, then the goods entity, the value and the
     * changed flag that the child list view reported.
     */
    var valueChangedListener: ((PointsSettleAccountsOrderStoreGoodsEntity, OrderGoodsListView.Entity, Int, Boolean) -> Unit)? = null

    var goodsItemClickedListener: ((OrderGoodsListView.Entity) -> Unit)? = null

    override fun createItemView(parent: ViewGroup, index: Int, data: PointsSettleAccountsOrderStoreGoodsEntity, total: Int): View =
        OrderGoodsListView(context).apply {
            layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT).apply {
                // The first group sits flush at the top and each later group gets 12dp above it,
                // so three groups have two 12dp gaps.
                topMargin = if (index == 0) 0 else 12f.dp2pxI()
            }
        }

    /**
     * The child calls the outer properties through a null-safe invoke, so nothing is delivered
     * while they are unset.
     */
    override fun registerItemListener(index: Int, data: PointsSettleAccountsOrderStoreGoodsEntity, total: Int, view: View) {
        super.registerItemListener(index, data, total, view)
        val goodsListView = view as OrderGoodsListView
        goodsListView.valueChangedListener = { goods, value, isChanged ->
            valueChangedListener?.invoke(data, goods, value, isChanged)
        }
        // Only item clicks are forwarded; applyAftercare, applyRefund, seeRefundOrAftercareDetail
        // and addCard do nothing on this form.
        goodsListView.orderGoodsListener = object : OrderGoodsListView.IOrderGoodsListener {
            override fun applyAftercare(entity: OrderGoodsListView.Entity) {}
            override fun applyRefund(entity: OrderGoodsListView.Entity) {}
            override fun seeRefundOrAftercareDetail(entity: OrderGoodsListView.Entity) {}
            override fun addCard(entity: OrderGoodsListView.Entity) {}
            override fun itemClickedListener(entity: OrderGoodsListView.Entity) {
                goodsItemClickedListener?.invoke(entity)
            }
        }
    }

    override fun bindItemData(index: Int, data: PointsSettleAccountsOrderStoreGoodsEntity, total: Int, view: View) {
        super.bindItemData(index, data, total, view)
        (view as OrderGoodsListView).setData(data.goodsList.map {
            OrderGoodsListView.Entity(
                orderDetailId = it.orderDetailId,
                goodsId = it.goodsId,
                skuId = it.goodsSkuId,
                goodsPictureUrl = it.goodsPictureUrl,
                goodsName = it.goodsName,
                goodsSkuName = it.goodsSkuName,
                number = it.number,
                taskType = it.taskType,
                goodsLogisticsFee = it.goodsLogisticsFee,
                goodsCasePrice = it.goodsCasePrice,
                paidInPrice = it.goodsAmountTotal,
                afterSalesStatus = it.afterSalesStatus,
                orderAfterSalesId = it.orderAfterSalesId,
                isBayStatus = 1,
                any = it
            ).apply { goodsSkuPrice = it.goodsSkuPrice }
        })
    }

    /**
     * 获取当前的订单信息; 积分商城的商品不属于店铺, sellerId为-1
     */
    fun getOrderStoreGoodsInfo(): List<OrderStoreGoodsEntity> = children.mapNotNull { tryGetDataByView(it) }.map { store ->
        OrderStoreGoodsEntity(
            store.goodsList.map {
                // Children whose bound data cannot be read are dropped by mapNotNull. Each goods
                // line becomes one request with seller -1, its template, self-fetch id, count and
                // taskType, and null as the last argument.
                OrderCreateEntity(-1, it.goodsId, it.goodsSkuId, it.logisticsTemplateId, it.logisticsSelffetchId, it.number, it.taskType, null)
            },
            store.orderMasterMarkCode,
            ""
        )
    }.toList()

    /**
     * Payload for one sub-order at order creation: its goods requests, its orderMasterMarkCode and
     * a remark.
     */
    data class OrderStoreGoodsEntity(
        val orderCreateEntity: List<OrderCreateEntity>,
        val orderMasterMarkCode: String,
        val remark: String
    )
}
