package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 采购商品列表子实体
 */
data class GoodsEntity(
    @SerializedName("goodsId")
    val goodsId: Long,
    @SerializedName("goodsName")
    val goodsName: String,
    @SerializedName("picUrl")
    val picUrl: String,
    @SerializedName("xfd")
    val xfd: Int,
    @SerializedName("distribution")
    val distribution: Int,
    @SerializedName("pickUp")
    val pickUp: Int,
    @SerializedName("price")
    val price: String,
    @SerializedName("soldTotal")
    val soldTotal: Int,
    @SerializedName("spec")
    val spec: String,
    @SerializedName("sellerId")
    val sellerId: Long,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("offPrice")
    val offPrice: String,
    @SerializedName("isDel")
    val isDel: Int,
    val onSale: Int? = 0
): Serializable
