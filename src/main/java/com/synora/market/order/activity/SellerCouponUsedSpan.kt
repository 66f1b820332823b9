/*
 * Appends the seller coupon amount used to the builder as plain text.
 */
package com.synora.market.order.activity

import android.text.SpannableStringBuilder

import com.synora.marketdata.response.SettleAccountsData

/**
 * 功能描述：商家优惠券
 */
class SellerCouponUsedSpan(private val data: SettleAccountsData) : (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        // A null amount is written as 0.0, so the text reads "0.0" and never "null".
        builder.append("${data.countSellerCouponUsedAmount ?: 0.0}")
    }
}
