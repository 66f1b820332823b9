/*
 * Gson fills one history entry from the annotated JSON keys; only pics is nullable, so check it
 * before use.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class AftercareNegotiationHistoryEntity2(

    @SerializedName("icon")
    val icon: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("time")
    val time: String,

    @SerializedName("content")
    val content: String,

    @SerializedName("pics")
    val pics: List<String>?
)
