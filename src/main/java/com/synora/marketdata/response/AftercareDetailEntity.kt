/*
 * Holds one after-sale order record as immutable values; Serializable lets it be written out with
 * Java serialization.
 */
package com.synora.marketdata.response

import java.io.Serializable

/**
 * Amounts are preformatted strings; buttons is the only nullable field, so callers must handle its
 * absence.
 */
data class AftercareDetailEntity(
    val id: Long,
    val afterOrderStatus: Int,
    val afterOrderStatusLabel: String,
    val createTime: String,
    val updateTime: String,
    val refundOrderNo: String,
    val goodsName: String,
    val skuName: String,
    val picUrl: String,
    val number: Int,
    val orderAmountTotalStr: String,
    val taskType: Int,
    val goodsLogisticsFeeStr: String,
    val goodsCasePrice: String,
    val reason: Int,
    val refundSubtotal: String,
    val orderNo: String,
    val orderDetailId: Long,
    val applyTimeRemark: String,
    val imId: String,
    val buttons: List<String>?,
    val sellerName: String
) : Serializable
