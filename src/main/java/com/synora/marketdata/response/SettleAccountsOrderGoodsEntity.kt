/*
 * Describes one goods line of a settlement order as decoded by Gson, holding product and SKU ids,
 * quantity, amounts, freight, after-sales references, minimum order quantity, and the freight
 * template and self-pickup point ids.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class SettleAccountsOrderGoodsEntity(
    @SerializedName("goodsId")
    val goodsId: Long,

    @SerializedName("orderAfterSalesId")
    val orderAfterSalesId: Long,

    @SerializedName("orderDetailId")
    val orderDetailId : Long,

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
    val orderAmountTotal: Float,

    @SerializedName("goodsAmountTotal")
    val goodsAmountTotal : Float,

    @SerializedName("goodsLogisticsFee")
    val goodsLogisticsFee : Float,

    @SerializedName("goodsCasePrice")
    val goodsCasePrice: Float?,

    @SerializedName("taskType")
    val taskType : Int,

    @SerializedName("afterSalesStatus")
    val afterSalesStatus: Int,

    val isBayStatus : Int,

    val goodsSkuPrice : Float,

    //至少起订量
    val miniQuantity : Int,

    //运费模板ID
    val logisticsTemplateId : Long,

    //自提点ID
    val logisticsSelffetchId : Long
)
