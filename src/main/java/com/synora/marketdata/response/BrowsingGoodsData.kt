/*
 * Gson model that pairs a date string with its list of goods.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class BrowsingGoodsData(
    @SerializedName("date") val date: String,
    @SerializedName("list") val list: List<GoodsEntity>
)
