/*
 * Appends countCostFreight from the settlement data to the builder as plain text, with no span or
 * formatting added.
 */
package com.synora.market.order.activity

import android.text.SpannableStringBuilder

import com.synora.marketdata.response.SettleAccountsData

class CostFreightSpan(private val data: SettleAccountsData) :
    (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("${data.countCostFreight}")
    }
}
