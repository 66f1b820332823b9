/*
 * Groups one seller's id, name and picture with that seller's goods list, and every field is
 * non-null in Kotlin.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class OrderStoreGoodsEntity(
    @SerializedName("sellerId")
    val sellerId: Long,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("picUrl")
    val picUrl: String,
    @SerializedName("xfd")
    val xfd: Int,
    val goodsList: List<GoodsEntity>
)
