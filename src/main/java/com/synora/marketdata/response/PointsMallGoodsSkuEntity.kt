/*
 * Gson-parsed record of one points-mall SKU, Serializable so it can pass through Java object
 * serialization.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PointsMallGoodsSkuEntity(
        @SerializedName("goodsSkuId")
        val goodsSkuId: Long,
        @SerializedName("miniQuantity")
        val miniQuantity: Int,
        @SerializedName("offPrice")
        val offPrice: Float,
        @SerializedName("price")
        val price: Float,
        @SerializedName("signNetContent")
        val signNetContent: Int,
        @SerializedName("stock")
        val stock: Int,
        @SerializedName("skuName")
        val skuName: String,
        val points: Int
) : Serializable
