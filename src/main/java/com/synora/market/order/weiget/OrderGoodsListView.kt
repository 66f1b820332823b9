/*
 * Builds a vertical list of order goods rows, inflating one layout per entity and filling it with
 * the image, name, spec, quantity, case price, unit price and delivery icon. The rows work in one
 * of two modes, chosen by statusUtil. When it is null, each row shows a quantity selector whose
 * changes go to valueChangedListener. When it is set, the selector is hidden and the row shows
 * add-to-cart plus a refund, after-sales or record button, chosen from the order status and the
 * item's afterSalesStatus. Button and row clicks go to orderGoodsListener with the row's Entity.
 */
package com.synora.market.order.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout

import com.synora.market.R
import com.synora.market.order.util.OrderStatusUtil
import com.synora.market.weiget.GoodsQuantitySelectionStyle2View
import com.synora.marketdata.response.SettleAccountsOrderGoodsEntity
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr

class OrderGoodsListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseVerticalLayout<OrderGoodsListView.Entity>(context, attrs, defStyleAttr) {

    /**
     * Read in bindItemData to choose between the selector mode (null) and the order-action mode
     * (non-null); the one-argument setData keeps whatever value was set before.
     */
    var statusUtil: OrderStatusUtil.OrderStatus? = null

    var orderGoodsListener: IOrderGoodsListener? = null

    /**
     * Receives the row's entity, the selector's new value and the selector's minimum flag, so a
     * caller can tell which row changed.
     */
    var valueChangedListener: ((Entity, Int, Boolean /* 是否满足了最小值 */) -> Unit)? = null

    fun setData(
        entities: List<Entity>,
        statusUtil: OrderStatusUtil.OrderStatus
    ) {
        // Assigned before the list is set so that the rows are bound with the new status rather
        // than the previous one.
        this.statusUtil = statusUtil
        setData(entities)
    }

    override fun createItemView(parent: ViewGroup, index: Int, t: Entity, size: Int): View {
        return View.inflate(context, R.layout.item_goods_style_6, null).apply {
            val layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // Only rows after the first get a 12dp top margin, so the spacing sits between rows
            // and not above the list.
            layoutParams.topMargin = if (index == 0) 0 else 12f.dp2pxI()
            this.layoutParams = layoutParams
        }
    }

    /**
     * Each lambda captures this row's Entity, so a listener set or replaced later is still looked
     * up at click time through orderGoodsListener.
     */
    override fun registerItemListener(index: Int, t: Entity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)
        view.findViewById<TextView>(R.id.tvAddCart).setOnClickListener {
            // 加入购物车
            orderGoodsListener?.addCard(t)
        }

        view.findViewById<TextView>(R.id.tvApplyAftercare).setOnClickListener {
            // 申请售后
            orderGoodsListener?.applyAftercare(t)
        }

        view.findViewById<TextView>(R.id.tvApplyRefund).setOnClickListener {
            // 申请退款
            orderGoodsListener?.applyRefund(t)
        }

        view.findViewById<TextView>(R.id.tvSeeRefundOrAftercareDetail).setOnClickListener {
            // 查看售后记录
            orderGoodsListener?.seeRefundOrAftercareDetail(t)
        }
        // Wraps the selector's two-value callback and adds the row entity as the first argument.
        view.findViewById<GoodsQuantitySelectionStyle2View>(R.id.viewQuantitySelection)
            .valueChangedListener = { value, isMeToMin ->
                valueChangedListener?.invoke(t, value, isMeToMin)
            }

        view.setOnClickListener {
            orderGoodsListener?.itemClickedListener(t)
        }
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)

        // 商品图片
        view.findViewById<ImageView>(R.id.ivGoodsIcon)
            .loadRoundedCornersImg(t.goodsPictureUrl, 5f.dp2px())

        // 商品标题
        view.findViewById<TextView>(R.id.tvGoodsName).text = t.goodsName

        // 商品规格
        view.findViewById<TextView>(R.id.tvSpecifications).text = "规格：${t.goodsSkuName}"

        // 商品数量
        view.findViewById<TextView>(R.id.tvGoodNum).text = "x${t.number}"

        val tvTitle = view.findViewById<TextView>(R.id.tvCargoFrameTitle)

        // 商品箱价
        val tvGoodsCasePrice = view.findViewById<TextView>(R.id.tvCargoFramePrice)
        // A null case price is shown as "¥0.00" instead of failing.
        tvGoodsCasePrice.text =
            "¥${t.goodsCasePrice?.keepTwoDecimalPlacesStr() ?: "0.00"}"

        // 商品价格
        view.findViewById<TextView>(R.id.tvPrice).text =
            "¥${t.goodsSkuPrice.keepTwoDecimalPlacesStr()}"

        // 配送方式
        val ivTaskType = view.findViewById<ImageView>(R.id.ivDriverTag)
        // Only taskType 2 (pickup) gets the pickup tag; 1 and any other value get the logistics
        // tag.
        ivTaskType.setImageResource(
            if (t.taskType == 2)
                R.mipmap.icon_tag_pickup else R.mipmap.icon_tag_wuliu
        )

        // 数量选择器
        val viewQuantitySelection =
            view.findViewById<GoodsQuantitySelectionStyle2View>(R.id.viewQuantitySelection)
        val any = t.any
        // The minimum comes from miniQuantity only when the extra payload is a
        // SettleAccountsOrderGoodsEntity, otherwise it is 1; the maximum is left unbounded.
        viewQuantitySelection.minValue =
            (any as? SettleAccountsOrderGoodsEntity)?.miniQuantity ?: 1
        viewQuantitySelection.maxValue = Int.MAX_VALUE
        viewQuantitySelection.value = t.number

        // The delivery tag and the selector appear only in selector mode, when no order status is
        // set.
        ivTaskType.visibility(statusUtil == null)
        viewQuantitySelection.visibility(statusUtil == null)

        val tvGoodNum = view.findViewById<TextView>(R.id.tvGoodNum)
        // The plain "x3" style count is shown exactly when the selector is GONE, so a row never
        // needs both.
        tvGoodNum.visibility(viewQuantitySelection.visibility == View.GONE)
        // Title and case price are made visible first because the check below may hide them.
        tvTitle.visibility()
        tvGoodsCasePrice.visibility()
        // A logistics item with isBayStatus 0 cannot be bought. It loses the tag, selector, title
        // and case price, and shows the can't-buy tip in their place.
        if (t.taskType != 2 && t.isBayStatus == 0) {
            ivTaskType.gone()
            viewQuantitySelection.gone()
            tvTitle.gone()
            tvGoodsCasePrice.gone()
            val tvCantBuyTip = view.findViewById<TextView>(R.id.tvCantBuyTip)
            tvCantBuyTip.visibility() // 无法购买的提示
        }

        // A local copy lets the nullable property smart-cast to non-null inside the branch.
        val statusUtil = statusUtil

        val tvAddCart = view.findViewById<TextView>(R.id.tvAddCart)
        val tvApplyAftercare = view.findViewById<TextView>(R.id.tvApplyAftercare)
        val tvApplyRefund = view.findViewById<TextView>(R.id.tvApplyRefund)
        val tvSeeRefundOrAftercareDetail =
            view.findViewById<TextView>(R.id.tvSeeRefundOrAftercareDetail)
        // All four action buttons start hidden, and each status branch below only turns on the
        // ones it needs.
        tvAddCart.gone()
        tvApplyAftercare.gone()
        tvApplyRefund.gone()
        tvSeeRefundOrAftercareDetail.gone()
        if (statusUtil != null) {
            // Add-to-cart shows for every item once a status is set, including items that leave
            // through the return below.
            tvAddCart.visibility()


            // For example, afterSalesStatus 3 returns here with only add-to-cart visible, skipping
            // every status check below.
            if (t.afterSalesStatus == 3) {
                // 售后结束的订单没有意义去做计算
                return
            }

            // Before receipt is finished, the item offers a refund. If afterSalesStatus is 1 or 2,
            // the row shows the record button instead; for example, to-be-shipped with status 0
            // shows Apply Refund.
            if (
                statusUtil.isToBeConfirmed() ||
                statusUtil.isToBeShipped() ||
                statusUtil.isToBeReceived() ||
                statusUtil.isToBeCollected()
            ) {
                // 申请退款
                if (t.afterSalesStatus > 0) {
                    tvSeeRefundOrAftercareDetail.visibility()
                } else {
                    tvApplyRefund.visibility()
                }
            }

            // For orders awaiting evaluation or in after-sales, the item offers after-sales, or
            // the record button when afterSalesStatus is above 0.
            if (
                statusUtil.isToBeEvaluated()
                ||
                statusUtil.isAfterSales()
            ) {
                // 申请售后
                if (t.afterSalesStatus > 0) {
                    tvSeeRefundOrAftercareDetail.visibility()
                } else {
                    tvApplyAftercare.visibility()
                }
            }

            // A completed transaction follows the same rule: after-sales when afterSalesStatus is
            // 0, the record button otherwise.
            if (statusUtil.isTransactionComplete()) {
                // 申请售后
                if (t.afterSalesStatus > 0) {
                    tvSeeRefundOrAftercareDetail.visibility()
                } else {
                    tvApplyAftercare.visibility()
                }
            }
        }
    }

    /**
     * Holds one row's display data. goodsSkuPrice lives outside the constructor, defaults to 0 and
     * must be assigned after construction to show a real unit price; it is also left out of equals
     * and hashCode.
     */
    data class Entity(

        /**
         * 订单详情表
         */
        val orderDetailId: Long,

        /**
         * 商品id
         */
        val goodsId: Long,

        /**
         * 商品skuId
         */
        val skuId: Long,

        /**
         * 商品图片
         */
        val goodsPictureUrl: String,

        /**
         * 商品名称
         */
        val goodsName: String,

        /**
         * 商品skuid对应的名称
         */
        val goodsSkuName: String,

        /**
         * 数量
         */
        val number: Int,

        /**
         * 配送方式；1:物流 2:自提
         */
        val taskType: Int,

        /**
         * 商品运费
         */
        val goodsLogisticsFee: Float,

        /**
         * 商品箱价
         */
        val goodsCasePrice: Float?,

        /**
         * 实际售价
         */
        val paidInPrice: Float,

        /**
         * 售后状态
         * 0-未申请售后、1-售后中、2-售后失败（售后完成）、3-退款成功（售后完成）
         */
        val afterSalesStatus: Int,

        /**
         * 订单售后id
         */
        val orderAfterSalesId: Long,

        val isBayStatus: Int,

        val any: Any? = null
    ) {
        // 单价
        var goodsSkuPrice = 0f
    }

    /**
     * Callbacks for the row's buttons and the whole row; each one receives the Entity of the row
     * that was tapped.
     */
    interface IOrderGoodsListener {
        fun applyAftercare(entity: Entity)
        fun applyRefund(entity: Entity)
        fun seeRefundOrAftercareDetail(entity: Entity)
        fun addCard(entity: Entity)
        fun itemClickedListener(entity: Entity)
    }
}
