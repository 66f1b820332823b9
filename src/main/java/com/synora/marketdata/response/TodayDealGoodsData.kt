/*
 * Wraps the goods list of a today's-deal response for Gson decoding.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class TodayDealGoodsData(
    @SerializedName("goodsList") val goodsList: List<GoodsEntity>,
)
