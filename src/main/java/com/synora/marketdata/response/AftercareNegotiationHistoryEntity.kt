/*
 * Gson maps the annotated JSON keys onto one negotiation record. The afterType and reason fields
 * arrive as integer codes, and pics arrives as a list of strings.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class AftercareNegotiationHistoryEntity(

    @SerializedName("title")
    val title: String,

    @SerializedName("afterType")
    val afterType: Int,

    @SerializedName("refundSubtotal")
    val refundSubtotal: Float,

    @SerializedName("reason")
    val reason: Int,

    @SerializedName("remark")
    val remark: String,

    @SerializedName("pics")
    val pics: List<String>
)
