/*
 * Holds the top level of a points settlement response read by Gson: summary totals, plus
 * orderList, in which each order entry carries its own goodsList of per-goods lines.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * The totals here are typed String, while the per-goods amounts are Float or Int, so any sum over
 * them must parse these strings first.
 */
data class PointsSettleAccountsData(
    @SerializedName("orderCountPrice")
    val orderCountPrice: String,
    @SerializedName("countGoodsPrice")
    val countGoodsPrice: String,
    @SerializedName("countCostFirstFreight")
    val countCostFirstFreight: String,       // 首件运费
    @SerializedName("countCostOtherFreight")
    val countCostOtherFreight: String,       // 续件运费
    val countCostFreight: String,            // 运费汇总
    @SerializedName("countGoodsSkuCasePrice")
    val countGoodsSkuCasePrice: String,       // 原价统计
    @SerializedName("orderList")
    val orderList: List<PointsSettleAccountsOrderStoreGoodsEntity>,
    val orderGoodsPointsTotal: String
)
