package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * /wxapp/bind 绑定手机号结果
 */
data class WxBindPhoneEntity(
    @SerializedName("token")
    val token: String
)
