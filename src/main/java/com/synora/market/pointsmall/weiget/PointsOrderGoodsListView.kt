/*
 * Renders a vertical list of points-order goods rows, inflating one row per Entity that shows its
 * image, name, SKU, quantity, fee and price, plus at most one action button. The three overrides
 * are per-item hooks of the base layout: createItemView builds and spaces the row,
 * registerItemListener routes taps to the two listener properties, and bindItemData fills the row
 * and picks the visible button. That choice depends on the shared statusUtil field, which the
 * two-argument setData assigns before passing the list on. If statusUtil is null, every action
 * button stays hidden.
 */
package com.synora.market.pointsmall.weiget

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
import com.synora.xinfadicommonlibrary.ext.keepTwoDecimalPlacesStr

class PointsOrderGoodsListView : BaseVerticalLayout<PointsOrderGoodsListView.Entity> {
    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr)

    /**
     * Receives the row-button taps, each called with the Entity of that row; while it is null,
     * taps on those buttons do nothing.
     */
    var orderGoodsListener: IOrderGoodsListener? = null
    var goodIconClickedListener : ((Entity) -> Unit)? = null
    /**
     * Read on every bind rather than captured when the row is created, so it must be set before
     * rows are bound.
     */
    var statusUtil: OrderStatusUtil.OrderStatus? = null

    override fun createItemView(parent: ViewGroup, index: Int, t: Entity, size: Int): View {
        val itemView = View.inflate(context, R.layout.item_goods_style_4, null)
        itemView.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            // Only the gaps between rows get 12dp; the first row sits flush with the top of the
            // list.
            topMargin = if (index == 0) 0 else 12f.dp2pxI()
        }
        return itemView
    }

    /**
     * Each click lambda captures the Entity for this index, so a tap reports the row's own item
     * even though all rows share the same listeners.
     */
    override fun registerItemListener(index: Int, t: Entity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)

        view.findViewById<ImageView>(R.id.ivGoodsIcon).setOnClickListener {
            goodIconClickedListener?.let { it.invoke(t) }
        }

        view.findViewById<TextView>(R.id.tvAddCart).setOnClickListener {
            orderGoodsListener?.addCard(t)
        }

        view.findViewById<TextView>(R.id.tvApplyAftercare).setOnClickListener {
            orderGoodsListener?.applyAftercare(t)
        }

        view.findViewById<TextView>(R.id.tvApplyRefund).setOnClickListener {
            orderGoodsListener?.applyRefund(t)
        }

        view.findViewById<TextView>(R.id.tvSeeRefundOrAftercareDetail).setOnClickListener {
            orderGoodsListener?.seeRefundOrAftercareDetail(t)
        }
    }

    override fun bindItemData(index: Int, t: Entity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)

        val ivGoodsIcon = view.findViewById<ImageView>(R.id.ivGoodsIcon)
        ivGoodsIcon.loadRoundedCornersImg(t.goodsPictureUrl, 5f.dp2px())

        view.findViewById<TextView>(R.id.tvGoodsName).text = t.goodsName
        view.findViewById<TextView>(R.id.tvSpecifications).text = t.goodsSkuName
        view.findViewById<TextView>(R.id.tvGoodNum).text = "x${t.number}"
        // A null case price prints as ¥0 instead of the text "null".
        view.findViewById<TextView>(R.id.tvCargoFramePrice).text = "费用:¥${t.goodsCasePrice ?: 0}"

        // Any exception thrown while formatting the SKU price hides the price view instead of
        // leaving stale or partial text.
        try {
            val goodsSkuPrice = t.goodsSkuPrice.keepTwoDecimalPlacesStr()
            view.findViewById<TextView>(R.id.tvPrice).text = "¥${goodsSkuPrice}"
            view.findViewById<View>(R.id.tvPrice).visibility()
        } catch (e: java.lang.Exception) {
            view.findViewById<View>(R.id.tvPrice).gone()
        }

        val tvAddCart = view.findViewById<TextView>(R.id.tvAddCart)
        val tvApplyAftercare = view.findViewById<TextView>(R.id.tvApplyAftercare)
        val tvApplyRefund = view.findViewById<TextView>(R.id.tvApplyRefund)
        val tvSeeRefundOrAftercareDetail = view.findViewById<TextView>(R.id.tvSeeRefundOrAftercareDetail)

        // All four action buttons start hidden; the order's status then offers a refund before
        // receipt, an after-sale after it, or the detail of a case already open.
        tvAddCart.gone()
        tvApplyAftercare.gone()
        tvApplyRefund.gone()
        tvSeeRefundOrAftercareDetail.gone()
        // Without an order status, the method returns here and all four buttons stay hidden.
        val status = statusUtil ?: return
        // An afterSalesStatus of exactly 3 hides every action, whatever the order status.
        if (t.afterSalesStatus == 3) return
        val beforeReceipt = status.isToBeConfirmed() || status.isToBeShipped() || status.isToBeReceived() || status.isToBeCollected()
        val afterReceipt = status.isToBeEvaluated() || status.isAfterSales() || status.isTransactionComplete()
        // An open case outranks both apply buttons. For example, a to-be-shipped order with
        // afterSalesStatus 0 shows the refund button, and with 1 it shows the detail button. A
        // completed order with 0 shows the after-sale button. A status that is in neither group
        // shows nothing.
        if ((beforeReceipt || afterReceipt) && t.afterSalesStatus > 0) tvSeeRefundOrAftercareDetail.visibility()
        else if (beforeReceipt) tvApplyRefund.visibility()
        else if (afterReceipt) tvApplyAftercare.visibility()
    }

    interface IOrderGoodsListener {
        fun addCard(entity: Entity)

        fun applyAftercare(entity: Entity)

        fun applyRefund(entity: Entity)

        fun seeRefundOrAftercareDetail(entity: Entity)
    }

    /**
     * One goods row; any is an optional extra payload that defaults to null.
     */
    data class Entity(
        val orderDetailId: Long,
        val goodsId: Long,
        val skuId: Long,
        val goodsPictureUrl: String,
        val goodsName: String,
        val goodsSkuName: String,
        val number: Int,
        val taskType: Int,
        val goodsLogisticsFee: Float,
        val goodsCasePrice: Float?,
        val paidInPrice: Float,
        val afterSalesStatus: Int,
        val orderAfterSalesId: Long,

        val goodsSkuPrice:Float,

        val any: Any? = null
    )

    /**
     * Sets the status first so that the bind pass triggered by the list sees it.
     */
    fun setData(entities: List<Entity>, statusUtil: OrderStatusUtil.OrderStatus) {
        this.statusUtil = statusUtil
        this.setData(entities)
    }
}
