/*
 * Describes one goods line of a points settlement order as Gson reads it from JSON: ids, display
 * name and picture, quantity, money amounts as Float and points as Int.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * goodsCasePrice is the only nullable field, so it is the one value readers must null-check;
 * fields without SerializedName use their property name as the JSON key unless the Gson instance
 * sets a naming policy.
 */
data class PointsSettleAccountsOrderGoodsEntity(
    @SerializedName("goodsId")
    val goodsId: Long,
    @SerializedName("orderAfterSalesId")
    val orderAfterSalesId: Long,
    @SerializedName("orderDetailId")
    val orderDetailId: Long,
    @SerializedName("goodsName")
    val goodsName: String,
    @SerializedName("goodsPictureUrl")
    val goodsPictureUrl: String,
    @SerializedName("goodsSkuId")
    val goodsSkuId: Long,
    @SerializedName("goodsSkuName")
    val goodsSkuName: String,
    @SerializedName("number")
    val number: Int,
    @SerializedName("orderAmountTotal")
    val orderAmountTotal: Float,         // 订单总价
    @SerializedName("goodsAmountTotal")
    val goodsAmountTotal: Float,
    @SerializedName("goodsLogisticsFee")
    val goodsLogisticsFee: Float,        // 物流费
    @SerializedName("goodsCasePrice")
    val goodsCasePrice: Float?,
    @SerializedName("taskType")
    val taskType: Int,
    @SerializedName("afterSalesStatus")
    val afterSalesStatus: Int,          // 售后状态
    val goodsSkuPrice: Float,			// 价格
    val logisticsTemplateId: Long,              // 物流模板ID
    val logisticsSelffetchId: Long,      // 物流自提点ID
    val goodsPointsTotal: Int
)
