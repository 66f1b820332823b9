/*
 * Holds the boolean read from the JSON key result.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class DelCartData(
    @SerializedName("result")
    val result: Boolean
)
