package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 *  商品库存子实体
 */
data class GoodsSkuEntity(
    @SerializedName("goodsSkuId")
    val goodsSkuId: Long,
    @SerializedName("miniQuantity")
    val miniQuantity: Int,
    @SerializedName("offPrice")
    val offPrice: Float,
    @SerializedName("price")
    val price: Float,
    @SerializedName("stock")
    val stock: Int,
    @SerializedName("skuName")
    val skuName: String
): Serializable
