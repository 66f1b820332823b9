/*
 * Appends the settlement's countGoodsSkuCasePrice to the given SpannableStringBuilder as plain
 * text through string templating, with no spans.
 */
package com.synora.market.order.activity

import android.text.SpannableStringBuilder

import com.synora.marketdata.response.SettleAccountsData

class GoodsSkuCasePriceSpan(private val data: SettleAccountsData) :
    (SpannableStringBuilder) -> Unit {
    override fun invoke(builder: SpannableStringBuilder) {
        builder.append("${data.countGoodsSkuCasePrice}")
    }
}
