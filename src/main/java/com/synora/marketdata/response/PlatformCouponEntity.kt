/*
 * Describes one platform coupon read from JSON: its id, type, name and amounts, its quantity
 * limits, and its claim and validity windows.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * The four time fields stay plain strings, so they must be parsed before they can be compared as
 * dates, and the Float amounts carry binary rounding.
 */
data class PlatformCouponEntity(

    // 优惠券ID
    @SerializedName("couponId")
    val couponId: Long,
    // 优惠券类型
    @SerializedName("couponType")
    val couponType: Int,

    // 优惠券名称
    @SerializedName("name")
    val name: String,

    // 金额
    @SerializedName("usedAmount")
    val usedAmount: Float,

    // 使用条件金额
    @SerializedName("withAmount")
    val withAmount: Float,

    // 重复领取
    @SerializedName("repeatQuantity")
    val repeatQuantity: Int,

    // 数量
    @SerializedName("quantity")
    val quantity: Int,

    // 领取开始时间
    @SerializedName("receiveStartTime")
    val receiveStartTime: String,

    // 领取结束时间
    @SerializedName("receiveEndTime")
    val receiveEndTime: String,

    // 优惠券有效期开始时间
    @SerializedName("effectiveStartTime")
    val effectiveStartTime: String,

    // 优惠券有效期结束时间
    @SerializedName("effectiveEndTime")
    val effectiveEndTime: String
)
