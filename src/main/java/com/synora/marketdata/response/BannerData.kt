/*
 * Gson reads the JSON records array into bannerList, renamed through @SerializedName.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class BannerData(

    @SerializedName("records")
    val bannerList: List<BannerEntity>
)
