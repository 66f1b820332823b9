/*
 * Wraps the records list of CouponEntity items that Gson reads from a response.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class CouponData(
    @SerializedName("records")
    val records: List<CouponEntity>
)
