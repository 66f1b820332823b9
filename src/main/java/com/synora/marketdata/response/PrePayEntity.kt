/*
 * Holds four string identifiers of a pre-pay response; the SerializedName keys let Gson fill
 * bankOrderID and orderID from the lowercase-d JSON keys bankOrderId and orderId.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PrePayEntity(
    @SerializedName("bankOrderId")
    val bankOrderID : String,
    @SerializedName("orderId")
    val orderID : String,
    @SerializedName("prePayTn")
    val prePayTn : String,
    @SerializedName("uniqueOrderNo")
    val uniqueOrderNo : String
)
