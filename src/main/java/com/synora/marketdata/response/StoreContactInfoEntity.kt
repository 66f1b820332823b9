package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * 联系卖家的手机号
 * */
data class StoreContactInfoEntity(
    @SerializedName("mobile")
    val mobile: String
)
