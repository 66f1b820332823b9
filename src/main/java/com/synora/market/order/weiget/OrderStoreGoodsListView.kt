/*
 * Stacks one OrderStoreGoodsView per store entity in a vertical list and forwards each child's
 * callbacks to listeners on this view. It also reads the user's per-store input back out of its
 * children and pushes invoice choices into the matching child. The lookups walk the children
 * directly, so results follow on-screen order, and children of other types are skipped.
 */
package com.synora.market.order.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.children
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout
import com.synora.marketdata.response.SettleAccountsOrderStoreGoodsEntity

class OrderStoreGoodsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : BaseVerticalLayout<SettleAccountsOrderStoreGoodsEntity>(
    context, attrs, defStyleAttr
) {

    /**
     * The arguments are the store entity, the goods entity, the remaining stock and an over-buy
     * flag, all passed through unchanged from the child.
     */
    var valueChangedListener: ((SettleAccountsOrderStoreGoodsEntity, OrderGoodsListView.Entity, Int, Boolean) -> Unit)? = null

    var couponChoiceClickedListener: ((entity: SettleAccountsOrderStoreGoodsEntity) -> Unit)? = null
    var invoiceChoiceClickedListener: ((entity: SettleAccountsOrderStoreGoodsEntity) -> Unit)? = null

    var goodsItemClickedClickedListener: ((goodsEntity: OrderGoodsListView.Entity) -> Unit)? = null
    var storeLogoOrNameClickedListener: ((entity: SettleAccountsOrderStoreGoodsEntity) -> Unit)? = null


    override fun createItemView(parent: ViewGroup, index: Int, t: SettleAccountsOrderStoreGoodsEntity, size: Int): View = OrderStoreGoodsView(context).apply {
        layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            // The first store card has no top margin and each later one gets 12dp, so the gap
            // appears only between cards.
            topMargin = if (index == 0) 0 else dp2pxI(12f)
        }
    }

    override fun registerItemListener(index: Int, t: SettleAccountsOrderStoreGoodsEntity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)
        // The cast relies on createItemView having built the item, and any other view type would
        // throw ClassCastException.
        val realView = view as OrderStoreGoodsView
        // Each lambda reads this view's listener when it fires, not when it is registered, so
        // reassigning an outer listener later takes effect without rebinding.
        realView.couponChoiceClickedListener = {
            couponChoiceClickedListener?.invoke(it)
        }
        realView.invoiceChoiceClickedListener = {
            invoiceChoiceClickedListener?.invoke(it)
        }

        realView.valueChangedListener = { storeEntity, goodsEntity, surplusStock, isOverBuy ->
            valueChangedListener?.invoke(storeEntity, goodsEntity, surplusStock, isOverBuy)
        }

        realView.goodsItemClickedClickedListener = {
            goodsItemClickedClickedListener?.invoke(it)
        }

        realView.storeLogoOrNameClickedListener = {
            storeLogoOrNameClickedListener?.invoke(it)
        }
    }

    override fun bindItemData(index: Int, t: SettleAccountsOrderStoreGoodsEntity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        view as OrderStoreGoodsView
        view.setData(t)
    }

    /**
     * 获取当前用户输入的订单的信息
     */
    fun getOrderStoreGoodsInfo(): List<OrderStoreGoodsView.OrderStoreGoodsEntity> {
        // Children that are not store views, or that return null info, are left out. For example,
        // three cards where the second returns null give a list of two.
        return mutableListOf<OrderStoreGoodsView.OrderStoreGoodsEntity>().apply {
            children.forEach {
                if (it !is OrderStoreGoodsView) {
                    return@forEach
                }
                val itemStoreGoodsInfo = it.getOrderStoreGoodsInfo() ?: return@forEach
                add(itemStoreGoodsInfo)
            }
        }
    }

    /**
     * Uses the first child whose orderMasterMarkCode matches the entity. The return inside the
     * inline forEach leaves the whole method, so at most one store is updated, and nothing happens
     * when no child matches.
     */
    fun selectedInvoice( entity:SettleAccountsOrderStoreGoodsEntity, billType: Int, payeeType: Int, payeeCode: String, taxpayer: String, detailed: Int) {
        children.forEach {
            if (it !is OrderStoreGoodsView) {
               return@forEach
            }
            val orderStoreGoodsInfo = it.getOrderStoreGoodsInfo()
            // A child that returns null info can never match, so it is passed over.
            if (orderStoreGoodsInfo != null && orderStoreGoodsInfo.orderMasterMarkCode == entity.orderMasterMarkCode) {
                it.selectedInvoice(billType,payeeType,payeeCode,taxpayer,detailed)
                return
            }

        }
    }

    /**
     * Matches the child the same way as selectedInvoice and clears the invoice on the first
     * matching store only.
     */
    fun unSelectedInvoice( entity:SettleAccountsOrderStoreGoodsEntity) {
        children.forEach {
            if (it !is OrderStoreGoodsView) {
               return@forEach
            }
            val orderStoreGoodsInfo = it.getOrderStoreGoodsInfo()
            if (orderStoreGoodsInfo != null && orderStoreGoodsInfo.orderMasterMarkCode == entity.orderMasterMarkCode) {
                it.unSelectedInvoice()
                return
            }


        }
    }
}
