/*
 * Holds one entry of an order list response as read by Gson, with seller details, integer status
 * codes, order totals and a nested list of goods entries.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * Gson takes each property from the JSON key named in its SerializedName, and the last four from
 * keys matching the property names. Only afterType, handleStatus and the three verification fields
 * are declared nullable. countGoodsPrice is the one total typed as a Float; the other totals are
 * Strings.
 */
data class PointsMyOrderListEntity(
    @SerializedName("sellerId")
    val sellerId: Long,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("sellerPicUrl")
    val sellerPicUrl: String,
    @SerializedName("taskType")
    val taskType: Int,
    @SerializedName("orderStatus")
    val orderStatus: Int,
    @SerializedName("xfd")
    val xfd: Int,
    @SerializedName("orderMasterId")
    val orderMasterId: Long,
    @SerializedName("orderNo")
    val orderNo: String,
    @SerializedName("orderPayStatus")
    val orderPayStatus: Int,
    @SerializedName("appraiseStatus")
    val appraiseStatus: Int,
    @SerializedName("afterType")
    val afterType: Int?,
    @SerializedName("handleStatus")
    val handleStatus: Int?,
    @SerializedName("goodsSum")
    val goodsSum: Int,
    @SerializedName("orderSumAmount")
    val orderSumAmount: String,
    @SerializedName("countGoodsPrice")
    val countGoodsPrice: Float,
    @SerializedName("countCostFreight")
    val countCostFreight: String,
    @SerializedName("countGoodsSkuCasePrice")
    val countGoodsSkuCasePrice: String,
    @SerializedName("orderGoods")
    val orderGoods: List<PointsMyOrderListGoodsEntity>,
    val createTime: String,
    val verificationCode: String?,
    val verificationDesc: String?,
    val verificationRouter: String?
)
