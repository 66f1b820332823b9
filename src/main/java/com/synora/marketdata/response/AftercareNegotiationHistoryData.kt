/*
 * Carries Gson-parsed after-sale negotiation history: seller and user display details plus the
 * entries in hisList.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key equals its property name, keeping JSON mapping stable if properties get
 * renamed.
 */
data class AftercareNegotiationHistoryData(
    @SerializedName("sellerName")
    val sellerName: String,

    @SerializedName("sellerLogoPic")
    val sellerLogoPic: String,

    @SerializedName("afterUpdateTime")
    val afterUpdateTime: String,

    @SerializedName("afterOrderStatusLabel")
    val afterOrderStatusLabel: String,

    @SerializedName("nickName")
    val nickName: String,

    @SerializedName("userPicUrl")
    val userPicUrl: String,

    @SerializedName("hisList")
    val hisList: List<AftercareNegotiationHistoryEntity>

)
