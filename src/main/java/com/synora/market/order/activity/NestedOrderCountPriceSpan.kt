/*
 * Appends the settlement's orderCountPrice to the builder as plain text; it writes the same value
 * as OrderCountPriceSpan.
 */
package com.synora.market.order.activity

import android.text.SpannableStringBuilder

import com.synora.marketdata.response.SettleAccountsData

class NestedOrderCountPriceSpan(private val data: SettleAccountsData) :
    (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("${data.orderCountPrice}")
    }
}
