/*
 * Gson model of one banner, with each field read from the JSON key of the same name.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class BannerEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String,
    @SerializedName("picUrl") val picUrl: String,
    @SerializedName("router") val router: String
)
