/*
 * Wraps one picture URL, which Gson reads from the picUrl key.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class PointsMallGoodsImgEntity(
    @SerializedName("picUrl")
    val picUrl: String,
) :Serializable
