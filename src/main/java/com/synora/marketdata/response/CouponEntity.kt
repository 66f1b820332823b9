/*
 * Holds one coupon parsed by Gson from JSON; sellerId and couponSrc have no annotations, so they
 * bind under their property names. Three mutable flags follow the constructor fields.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * goodsIds is nullable despite its empty-list default, so readers must still check for null.
 */
data class CouponEntity(
    @SerializedName("couponId")
    val couponId: Long,
    @SerializedName("couponType")
    val couponType: Int,
    @SerializedName("couponCate")
    val couponCate: Int,   //优惠级别：2:店铺 1:平台 3:店铺分类
    @SerializedName("tag")
    var tag: String,
    @SerializedName("expire")
    val expire: Boolean,
    @SerializedName("received")
    val received: Boolean,   // 是否已领
    @SerializedName("used")
    val used: Boolean,
    @SerializedName("name")
    val name: String,
    @SerializedName("usedAmount")
    val usedAmount: Float,   //优惠使用门槛
    @SerializedName("withAmount")
    val withAmount: Float,   //折扣金额
    @SerializedName("repeatQuantity")
    val repeatQuantity: Int,
    @SerializedName("quantity")
    val quantity: Int,
    @SerializedName("receiveStartTime")
    val receiveStartTime: String,
    @SerializedName("receiveEndTime")
    val receiveEndTime: String,
    @SerializedName("effectiveStartTime")
    val effectiveStartTime: String,
    @SerializedName("effectiveEndTime")
    val effectiveEndTime: String,
    val sellerId: Long,
    val couponSrc: Int, //优惠劵来源: 1:通用券 2:企业券
    @SerializedName("useAbleGoodsIdList")
    val goodsIds: List<Long>? = emptyList(),
) : Serializable {
    /**
     * These flags start false and are left out of equals, hashCode, toString and copy, so two
     * coupons differing only here compare equal.
     */
    var isOnlyChoice = false
    var isSelected = false
    var isOnlyShowYiLingQu = false
}
