/*
 * Holds one points-order after-sale record as immutable values, keeping money amounts and dates as
 * preformatted strings and the status and reason as integer codes.
 */
package com.synora.marketdata.response

/**
 * Only buttons may be null; every other field must be present.
 */
data class PointsAftercareDetailEntity(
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
    val goodsLogisticsFeeStr: String, //运费
    val goodsCasePrice: String,     //单价
    val reason: Int,               //售后原因
    val refundSubtotal: String,      //退款总金额
    val orderNo: String,
    val orderDetailId: Long,
    val applyTimeRemark: String,  //申请日期
    val imId: String,
    val buttons: List<String>?,
    val sellerName: String,

) {

}
