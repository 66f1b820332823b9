package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * 积分订单详情
 */
data class PointsOrderDetailEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("orderNo") val orderNo: String,
    @SerializedName("taskType") val taskType: Int,
    @SerializedName("memberId") val memberId: Long,
    @SerializedName("personName") val personName: String,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("provinceCode") val provinceCode: Int,
    @SerializedName("cityCode") val cityCode: Int,
    @SerializedName("areaCode") val areaCode: Int,
    @SerializedName("adress") val adress: String,
    @SerializedName("addressDesc") val addressDesc: String,
    @SerializedName("sellerId") val sellerId: Long,
    @SerializedName("xfd") val xfd: Int,
    @SerializedName("logo") val logo: String,
    @SerializedName("orderAmountTotal") val orderAmountTotal: Float,
    @SerializedName("orderGoodsAmountTotal") val orderGoodsAmountTotal: Float,
    @SerializedName("orderLogisticsFee") val orderLogisticsFee: Float,
    @SerializedName("orderCasePrice") val orderCasePrice: Float,
    @SerializedName("payType") val payType: Int,
    @SerializedName("orderPayStatus") val orderPayStatus: Int,
    @SerializedName("appraiseStatus") val appraiseStatus: Int,
    @SerializedName("sellerName") val sellerName: String,
    @SerializedName("remark") val remark: String,
    @SerializedName("payAmountTotal") val payAmountTotal: Float,
    @SerializedName("outTradeNo") val outTradeNo: String?,
    @SerializedName("escrowTradeNo") val escrowTradeNo: String,
    @SerializedName("payTime") val payTime: String?,
    @SerializedName("orderStatus") val orderStatus: Int,
    @SerializedName("confirmTime") val confirmTime: String?,
    @SerializedName("hairTime") val hairTime: String?,
    @SerializedName("logisticsNo") val logisticsNo: String,
    @SerializedName("collectTime") val collectTime: String?,
    @SerializedName("opsystemCouponId") val opsystemCouponId: Long,
    @SerializedName("opsystemPreferentialAmount") val opsystemPreferentialAmount: Float,
    @SerializedName("sellerCouponId") val sellerCouponId: Long,
    @SerializedName("sellerPreferentialAmount") val sellerPreferentialAmount: Float,
    @SerializedName("createTime") val createTime: String,
    @SerializedName("updateTime") val updateTime: String,
    @SerializedName("isBill") val isBill: Int,
    @SerializedName("afterType") val afterType: Int?,
    @SerializedName("handleStatus") val handleStatus: Int?,
    val verificationCode: String?,        // 核销码
    val verificationDesc: String?,        // 核销码描述
    val verificationRouter: String?,
    val points: String,                             // 获取的积分
    @SerializedName("goodsList") val goodsList: List<PointsSettleAccountsOrderGoodsEntity>,
)
