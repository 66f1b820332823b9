/*
 * Shows one order's store header, goods list and price breakdown in a vertical LinearLayout. The
 * init block inflates and binds the layout and wires all clicks once. setData then fills every
 * view from an OrderDetailEntity and keeps it so store clicks can hand it on. An order status
 * built from several entity fields drives the goods list, the payment title and the shown paid
 * amount. Goods actions from the inner list are passed on to orderGoodsListener, which callers can
 * set at any time.
 */
package com.synora.market.order.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.core.text.buildSpannedString
import androidx.databinding.DataBindingUtil

import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewOrderDetailGoodsBinding
import com.synora.market.order.util.OrderStatusUtil
import com.synora.marketdata.response.OrderDetailEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr

class OrderDetailGoodsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: ViewOrderDetailGoodsBinding
    /**
     * Stays null until setData runs, so store clicks before then are ignored.
     */
    private var entity: OrderDetailEntity? = null

    var storeLogoOrNameClickedListener: ((OrderDetailEntity) -> Unit)? = null
    var orderGoodsListener: OrderGoodsListView.IOrderGoodsListener? = null

    init {
        orientation = VERTICAL
        View.inflate(context, R.layout.view_order_detail_goods, this)
        // View.inflate attaches the layout under this view, so child 0 is its root; the !! throws
        // if that layout has no data binding.
        binding = DataBindingUtil.bind(getChildAt(0))!!
        // Must run after binding is assigned, because every listener is set on bound views.
        registerListener()
    }

    fun setData(entity: OrderDetailEntity) {
        this.entity = entity

        // logo
        binding.ivStoreLogo.loadCircleImg(entity.logo)
        binding.tvStoreName.text = entity.sellerName


        // The tag is visible only when xfd is 1.
        binding.ivTagXfd.visibility(entity.xfd == 1)

        /**
         * 生成订单状态
         */
        val orderStatus: OrderStatusUtil.OrderStatus = OrderStatusUtil.create(
            entity.orderStatus,
            entity.orderPayStatus,
            entity.appraiseStatus,
            entity.afterType ?: -1,
            entity.handleStatus ?: -1,
        )

        // The status passed with the list was built with -1 standing in for a null afterType or
        // handleStatus.
        binding.viewGoodsList.setData(entity.goodsList.map {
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
                afterSalesStatus= it.afterSalesStatus,
                orderAfterSalesId= it.orderAfterSalesId,
                isBayStatus= it.isBayStatus,
                any = it
            ).apply {
                // goodsSkuPrice is set through apply rather than among the constructor arguments.
                this.goodsSkuPrice = it.goodsSkuPrice
            }
        }, orderStatus)

        // 付款方式详情
        binding.tvActualPaymentTitle.text = "实付款"
        // The title changes to 应付款 only while the status reports the order as still to be paid.
        if (orderStatus.isToBePaidStatus()) {
            binding.tvActualPaymentTitle.text = "应付款"
        }
        binding.tvActualPayment.text = buildSpannedString {
            append("¥")
            // Only the number is drawn at 20sp; the ¥ sign keeps the view's own text size.
            size(sp2pxI(20F)) {
                // Shows "0" only when the order is closed and orderPayStatus is not 4; for
                // example, a closed order with pay status 3 reads ¥0.
                val text = if (entity.orderPayStatus == 4 || !orderStatus.isOrderClose()) {
                    entity.orderAmountTotal
                } else {
                    "0"
                }
                append(text)
            }
        }
        binding.tvGoodsAmount.text = buildSpannedString {
            append("¥")
            size(sp2pxI(16F)) {
                append(entity.allGoodsAmountTotal.toString())
            }
        }
        // A zero or negative discount shows 无 instead of an amount.
        if (entity.opsystemPreferentialAmount <= 0) {
            binding.tvPlatformDiscount.text = "无"
        } else{
            binding.tvPlatformDiscount.text = buildSpannedString {
                append("¥")
                size(sp2pxI(16F)) {
                    append(entity.opsystemPreferentialAmount.keepTwoDecimalPlacesStr().toString())
                }
            }}
        if (entity.sellerPreferentialAmount <= 0) {
            binding.tvStoreDiscount.text = "无"
        }else {
            binding.tvStoreDiscount.text = buildSpannedString {
                append("¥")
                size(sp2pxI(16F)) {
                    append(entity.sellerPreferentialAmount.keepTwoDecimalPlacesStr().toString())
                }
            }
        }

        // This runs after both discount branches, so when isUpdatePrice is 1 it overwrites either
        // result with ¥--.
        if (entity.isUpdatePrice == 1) {
            binding.tvPlatformDiscount.text = "¥--"
            binding.tvStoreDiscount.text = "¥--"
        }
        binding.tvCargoFrameCost.text = buildSpannedString {
            append("¥")
            size(sp2pxI(16F)) {
                append(entity.orderCasePrice.toString())
            }
        }
        binding.tvTransportationExpenses.text = buildSpannedString {
            append("¥")
            size(sp2pxI(16F)) {
                append(entity.orderLogisticsFee.toString())
            }
        }

        // Unlike tvActualPayment, this always shows orderAmountTotal, even for a closed order.
        binding.tvAmount.text = buildSpannedString {
            append("¥")
            size(sp2pxI(16F)) {
                append(entity.orderAmountTotal.toString())
            }
        }



    }

    private fun registerListener() {
        binding.tvActualPayment.setOnClickListener {
            // Each tap flips the selected state and shows the order info container only while
            // selected.
            it.isSelected = !it.isSelected
            binding.clOrderInfoContainer.visibility(it.isSelected)
        }

        // 点击商店logo或者商店名称
        val openStoreClickedListener = OnClickListener {
            // The entity is read at click time, so the listener always gets the one passed to the
            // latest setData.
            entity ?: return@OnClickListener
            storeLogoOrNameClickedListener?.invoke(entity!!)
        }

        binding.ivStoreLogo.setOnClickListener(openStoreClickedListener)
        binding.tvStoreName.setOnClickListener(openStoreClickedListener)

        // Each callback reads orderGoodsListener when it fires, so a listener set after
        // construction still works, and events are dropped while it is null.
        binding.viewGoodsList.orderGoodsListener = object : OrderGoodsListView.IOrderGoodsListener {
            override fun itemClickedListener(entity: OrderGoodsListView.Entity) {
                orderGoodsListener?.itemClickedListener(entity)
            }

            override fun applyAftercare(entity: OrderGoodsListView.Entity) {
                orderGoodsListener?.applyAftercare(entity)
            }

            override fun addCard(entity: OrderGoodsListView.Entity) {
                orderGoodsListener?.addCard(entity)
            }

            override fun applyRefund(entity: OrderGoodsListView.Entity) {
                orderGoodsListener?.applyRefund(entity)
            }

            override fun seeRefundOrAftercareDetail(entity: OrderGoodsListView.Entity) {
                orderGoodsListener?.seeRefundOrAftercareDetail(entity)
            }
        }

    }

}
