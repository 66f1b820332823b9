/*
 * Pairs a code string with a label string, each read by Gson from the JSON key of the same name.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class SecondLabel(
    @SerializedName("code")
    val code: String,
    @SerializedName("label")
    val label: String
)
