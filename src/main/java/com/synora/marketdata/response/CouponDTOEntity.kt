/*
 * Holds one coupon's data; it has no SerializedName annotations, so Gson maps it by the property
 * names as written.
 */
package com.synora.marketdata.response

/**
 * selectStatus is the only var, so it can change after construction while every other field stays
 * fixed.
 */
data class CouponDTOEntity(val id: Long,
                           val couponType: Int,
                           val couponSrc: Int,
                           val couponCate: Int,
                           val name: String,
                           val usedAmount: Float,
                           val withAmount: Float,
                           var selectStatus: Boolean,
                           val goodsIdS: List<Long>,
                           val effectiveEndTime: String
)
