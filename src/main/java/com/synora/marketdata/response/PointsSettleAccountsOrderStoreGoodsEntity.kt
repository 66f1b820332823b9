/*
 * Groups the goods of one order under its orderMasterMarkCode, forming each element of
 * PointsSettleAccountsData.orderList.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PointsSettleAccountsOrderStoreGoodsEntity(
    @SerializedName("goodsList")
    val goodsList: List<PointsSettleAccountsOrderGoodsEntity>,
    @SerializedName("orderMasterMarkCode")
    val orderMasterMarkCode: String
)
