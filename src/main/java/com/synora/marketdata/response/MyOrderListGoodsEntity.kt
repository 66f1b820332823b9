/*
 * Holds one ordered goods line with its after-sales and refund state, as Gson reads it from JSON.
 * Nine properties name their JSON key explicitly; the rest rely on Gson's field-naming policy.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * Only refundSubtotal is nullable, though Gson can still leave a non-null property null when its
 * key is missing.
 */
data class MyOrderListGoodsEntity(
    @SerializedName("goodsId")
    val goodsId: Long,
    @SerializedName("orderDetailId")
    val orderDetailId: Long,
    @SerializedName("goodsName")
    val goodsName : String,
    @SerializedName("goodsSkuName")
    val goodsSkuName : String,
    @SerializedName("goodsSkuId")
    val goodsSkuId: Long,
    @SerializedName("goodsPicUrl")
    val goodsPicUrl: String,
    @SerializedName("num")
    val num: Int,
    @SerializedName("createTs")
    val createTs: Long,
    @SerializedName("taskType")
    val taskType: Int,
    val afterType: Int,
    val handleStatus: Int,
    val refundStatus: Int,
    val refundSubtotal: Float?,
    val orderAfterSalesId: Long,
    val afterOrderStatusLabel: String,
    val logisticsTemplateId: Long,
    val logisticsSelffetchId: Long
)
