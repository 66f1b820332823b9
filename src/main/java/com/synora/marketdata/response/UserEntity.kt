/*
 * A user profile as decoded by Gson, with region codes and optional region names.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * Gson bypasses Kotlin null checks, so non-null fields may hold null when keys are missing; imId,
 * mlevel and userExp use property names as keys.
 */
data class UserEntity(
    @SerializedName("account") val account: String,
    @SerializedName("nickName") val nickName: String,
    @SerializedName("gender") val gender: Int,
    @SerializedName("birthday") val birthday: String,
    @SerializedName("picUrl") val picUrl: String?,
    @SerializedName("mobile") val mobile: String,
    @SerializedName("provinceCode") val provinceCode: Int,
    @SerializedName("cityCode") val cityCode: Int,
    @SerializedName("areaCode") val areaCode: Int,
    @SerializedName("provinceName") val provinceName: String?,
    @SerializedName("cityName") val cityName: String?,
    @SerializedName("areaName") val areaName: String?,
    val imId: String,
    val mlevel: String,
    val userExp: Int
)
