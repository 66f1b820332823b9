/*
 * Holds one order line's goods, quantity, amounts, and pay and order status codes, filled by Gson
 * from JSON.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property, so renaming a property keeps the JSON key. The
 * amounts are Float, not exact decimals.
 */
data class OrderListEntity(
    @SerializedName("goodsId")
    val goodsId: Long,
    @SerializedName("goodsName")
    val goodsName: String,
    @SerializedName("goodsSkuId")
    val goodsSkuId: Long,
    @SerializedName("goodsSkuName")
    val goodsSkuName: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("taskType")
    val taskType: Int,
    @SerializedName("orderAmountTotal")
    val orderAmountTotal: Float,
    @SerializedName("goodsLogisticsFee")
    val goodsLogisticsFee: Float,
    @SerializedName("goodsCasePrice")
    val goodsCasePrice: Float,
    @SerializedName("orderPayStatus")
    val orderPayStatus: Int,
    @SerializedName("orderStatus")
    val orderStatus: Int
)
