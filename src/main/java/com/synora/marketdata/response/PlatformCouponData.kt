/*
 * Maps the JSON records array into a list of PlatformCouponEntity items.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PlatformCouponData(
    @SerializedName("records")
     val records: List<PlatformCouponEntity>
)
