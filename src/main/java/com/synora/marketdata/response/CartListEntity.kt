/*
 * Gson model of one seller group in the cart: seller id, name, picture, a coupon flag and that
 * seller's SKU lines.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class CartListEntity(
    @SerializedName("sellerId") val sellerId: Long,
    @SerializedName("sellerName") val sellerName: String,
    @SerializedName("picUrl") val picUrl: String,
    @SerializedName("xfd") val xfd: Int,
    @SerializedName("haveCoupon") val haveCoupon: Boolean,
    @SerializedName("goodsSkuList") val goodsSkuList: List<CartGoodsEntity>
)
