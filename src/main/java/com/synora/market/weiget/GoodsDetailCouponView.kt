/*
 * Shows a goods-detail row of at most three coupons, each with its amount, the minimum spend
 * needed to use it, and a claim label. setCoupon trims the list before handing it to the base
 * layout's setData. The item hooks below build, fill and wire each coupon view. A tap on a claim
 * label is passed to drawCouponClickedListener.
 */
package com.synora.market.weiget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.widget.BaseHorizontalLayout

import com.synora.market.R
import com.synora.marketdata.response.CouponEntity
import com.synora.xinfadicommonlibrary.ext.transFriendlyCouponMoney

/**
 * 商品详情中的领券
 */
class GoodsDetailCouponView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseHorizontalLayout<CouponEntity>(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Upper bound on coupons shown; setCoupon drops everything past this count.
         */
        private const val MAX_ITEM = 3
    }

    override fun createItemView(parent: ViewGroup, index: Int, t: CouponEntity, size: Int): View {
        val rootView = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_view_coupon, parent, false)
        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Puts 12dp of space before every item except the first, so the row starts flush with its
        // container.
        layoutParams.leftMargin = if (index != 0) dp2pxI(12f) else 0
        rootView.layoutParams = layoutParams
        return rootView
    }


    override fun bindItemData(index: Int, t: CouponEntity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)
        // Builds the amount label from usedAmount, while the line below builds the minimum-spend
        // label from withAmount.
        view.findViewById<TextView>(R.id.tvCouponValue).text = "¥${
            t.usedAmount.transFriendlyCouponMoney()
        }"
        view.findViewById<TextView>(R.id.tvCouponLimitDesc).text =
            "满${t.withAmount.transFriendlyCouponMoney()}可用"
        // The claim label shows two characters split over two lines, and the text depends on
        // whether the coupon has already been received.
        view.findViewById<TextView>(R.id.tvDrawCoupon).text = if (t.received) "已\n领" else "领\n取"
    }

    override fun registerItemListener(index: Int, t: CouponEntity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)
        view.findViewById<TextView>(R.id.tvDrawCoupon).setOnClickListener {
            // If no listener is set, the tap does nothing.
            drawCouponClickedListener?.invoke(t)
        }
    }

    fun setCoupon(data: List<CouponEntity>) {
        // For example, a list of five coupons keeps only indices 0 to 2. subList returns a view
        // backed by the caller's list, not a copy.
        setData(if (data.size > MAX_ITEM) data.subList(0, MAX_ITEM) else data)
    }

    var drawCouponClickedListener: ((CouponEntity) -> Unit)? = null
}
