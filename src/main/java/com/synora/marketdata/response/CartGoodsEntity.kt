/*
 * Gson model of one SKU line in the cart, nested in a seller group's goodsSkuList.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * logisticSelfFetchId is read from the logisticsSelfFetchId key, and both logistics ids are
 * nullable, so they become null when the key is absent. onSale and putOn have no annotation, so
 * their JSON keys match the property names.
 */
data class CartGoodsEntity(
    @SerializedName("goodsId") val goodsId: Long,
    @SerializedName("goodsName") val goodsName: String,
    @SerializedName("picUrl") val picUrl: String,
    @SerializedName("xfd") val xfd: Int,
    @SerializedName("distribution") val distribution: Int,
    @SerializedName("pickUp") val pickUp: Int,
    @SerializedName("price") val price: Float,
    @SerializedName("skuId") val skuId: Long,
    @SerializedName("skuName") val skuName: String,
    @SerializedName("num") val num: Int,
    @SerializedName("miniQuantity") val miniQuantity: Int,
    @SerializedName("stock") val stock: Int,
    @SerializedName("shoppingCartId") val shoppingCartId: Long,
    @SerializedName("logisticsTemplateId") val logisticsTemplateId: Long?,
    @SerializedName("logisticsSelfFetchId") val logisticSelfFetchId: Long?,
    val onSale: Int? = 0,
    //是否上架
    val putOn: Int
)
