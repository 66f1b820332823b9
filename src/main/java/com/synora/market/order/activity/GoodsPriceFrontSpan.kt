/*
 * Appends the settlement's countGoodsPriceFront to the given SpannableStringBuilder as plain text
 * through string templating, with no spans.
 */
package com.synora.market.order.activity

import android.text.SpannableStringBuilder

import com.synora.marketdata.response.SettleAccountsData

class GoodsPriceFrontSpan(private val data: SettleAccountsData) :
    (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("${data.countGoodsPriceFront}")
    }
}
