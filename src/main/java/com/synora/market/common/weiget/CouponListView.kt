/*
 * Lays out coupons as a vertical list of inflated rows. Each row shows the amount, spending
 * threshold, name, tag and expiry date, plus at most one action or status control. Rows in choice
 * mode show only a selection icon, and tapping one icon selects it and clears all the others.
 * Claim and to-use taps go to their callbacks. Selection changes and afterSetData call
 * choiceCouponChangedListener.
 */
package com.synora.market.common.weiget

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.dp2pxI
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.widget.BaseVerticalLayout

import com.synora.market.R
import com.synora.marketdata.response.CouponEntity
import com.synora.xinfadicommonlibrary.ext.transFriendlyCouponMoney

class CouponListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseVerticalLayout<CouponEntity>(context, attrs, defStyleAttr) {

    var choiceCouponChangedListener: (() -> Unit)? = null
    var claimCouponClickedListener: ((CouponEntity) -> Unit)? = null
    var toUseCouponClickedListener: ((CouponEntity) -> Unit)? = null

    override fun createItemView(parent: ViewGroup, index: Int, t: CouponEntity, size: Int): View {
        return View.inflate(context, R.layout.item_coupon, null).also {
            it.layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                topMargin = if (index == 0) 0 else dp2pxI(12F)
            }
        }
    }

    override fun bindItemData(index: Int, t: CouponEntity, size: Int, view: View) {
        super.bindItemData(index, t, size, view)

        view.findViewById<TextView>(R.id.tvCouponValue).apply {
            val spannableStringBuilder = SpannableStringBuilder()
            // The yuan sign is added at normal size. The amount is then appended inside the size
            // span, at 24sp converted to pixels.
            spannableStringBuilder.append("\u00a5")
            spannableStringBuilder.size(sp2pxI(24F)) {
                append(t.usedAmount.transFriendlyCouponMoney().toString())
            }
            this.text = SpannedString(spannableStringBuilder)
        }

        view.findViewById<TextView>(R.id.tvCouponUseConditions).apply {
            this.text = "满${t.withAmount.transFriendlyCouponMoney()}元可用"
        }

        view.findViewById<TextView>(R.id.tvCouponName).text = t.name
        view.findViewById<TextView>(R.id.tvCouponType).text = t.tag
        view.findViewById<TextView>(R.id.tvEffectiveTime).text = "有效期至 ${t.effectiveEndTime}"
        // Any exception while reading used or expire counts as false, so the coupon is treated as
        // still valid.
        val used = try { t.used } catch (e: Exception) { false }
        val expire = try { t.expire } catch (e: Exception) { false }
        // Both views are marked selected only for a coupon that is neither expired nor used.
        view.findViewById<LinearLayout>(R.id.llCouponValueContainer).isSelected = !expire && !used
        view.findViewById<TextView>(R.id.tvCouponType).isSelected = !expire && !used

        // All five status controls are hidden first, so at most one of them ends up shown.
        view.findViewById<TextView>(R.id.tvAlreadyReceive).gone()
        view.findViewById<View>(R.id.tvClaim).gone()
        view.findViewById<View>(R.id.tvLoseEfficacy).gone()
        view.findViewById<View>(R.id.tvToUse).gone()
        view.findViewById<View>(R.id.tvAlreadyUsed).gone()
        // Choice mode shows only the selection icon and skips every status control. The icon is
        // set selected when the entry is, but it is never cleared here.
        if (t.isOnlyChoice) {
            view.findViewById<ImageView>(R.id.ivSelection).apply {
                this.visibility(t.isOnlyChoice)
                if (t.isSelected) {
                    this.isSelected = true
                }
            }
            return
        }
        // Expired takes priority over used, and either one ends binding with only its label shown.
        if (expire) {
            view.findViewById<View>(R.id.tvLoseEfficacy).visibility()
            return
        } else if (used) {
            view.findViewById<View>(R.id.tvAlreadyUsed).visibility()
            return
        }

        // A received coupon shows either the already-received label (when isOnlyShowYiLingQu is
        // set) or the to-use button. A coupon that has not been received shows the claim button.
        if (t.received) {
            if (t.isOnlyShowYiLingQu) {
                view.findViewById<TextView>(R.id.tvAlreadyReceive).visibility()
                return
            }
            view.findViewById<View>(R.id.tvToUse).visibility()
        } else {
            view.findViewById<View>(R.id.tvClaim).visibility()
        }
    }

    override fun registerItemListener(index: Int, t: CouponEntity, size: Int, view: View) {
        super.registerItemListener(index, t, size, view)
        view.findViewById<TextView>(R.id.tvClaim).setOnClickListener {
            claimCouponClickedListener?.invoke(t)
        }
        view.findViewById<TextView>(R.id.tvToUse).setOnClickListener {
            toUseCouponClickedListener?.invoke(t)
        }
        // This listener is wired on every row, even though the icon is shown only in choice mode.
        view.findViewById<ImageView>(R.id.ivSelection).setOnClickListener {
            selectCoupon(t.couponId)
        }
    }

    /**
     * The non-local return ends the whole method at the first child without data, so the
     * notification is skipped too.
     */
    fun clearSelector() {
        children.forEach {
            tryGetDataByView(it) ?: return
            it.findViewById<ImageView>(R.id.ivSelection).isSelected = false
        }
        choiceCouponChangedListener?.invoke()
    }

    /**
     * Scans every row. If several icons are selected, the last one in child order wins, and null
     * means none is selected.
     */
    fun getSelectCoupon(): CouponEntity? {
        var result: CouponEntity? = null
        children.forEach {
            val coupon = tryGetDataByView(it)
            if (coupon != null && it.findViewById<ImageView>(R.id.ivSelection).isSelected) {
                result = coupon
            }
        }
        return result
    }

    /**
     * Notifies after the data is set, so the host reads the selection of the new rows.
     */
    override fun afterSetData() {
        super.afterSetData()
        choiceCouponChangedListener?.invoke()
    }

    /**
     * Marks each icon selected exactly when its coupon id matches. With ids 5, 7 and 9, tapping 7
     * leaves only the middle icon selected. A row without data returns early, before the
     * notification.
     */
    private fun selectCoupon(couponId: Long) {
        children.forEach {
            tryGetDataByView(it)?.let { coupon ->
                it.findViewById<ImageView>(R.id.ivSelection).isSelected = coupon.couponId == couponId
            } ?: return
        }
        choiceCouponChangedListener?.invoke()
    }
}
