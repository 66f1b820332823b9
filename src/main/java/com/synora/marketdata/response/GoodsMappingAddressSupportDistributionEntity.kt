package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * 商品是否支持选择地址配送
 */
data class GoodsMappingAddressSupportDistributionEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("status")
    val status: Boolean
)
