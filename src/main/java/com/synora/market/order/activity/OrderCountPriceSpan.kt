/*
 * Appends orderCountPrice from the settlement data to the given builder as plain text, adding no
 * spans or formatting.
 */
package com.synora.market.order.activity

import android.text.SpannableStringBuilder

import com.synora.marketdata.response.SettleAccountsData

class OrderCountPriceSpan(private val data: SettleAccountsData) :
    (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("${data.orderCountPrice}")
    }
}
