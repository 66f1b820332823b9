/*
 * Account and token pair, filled by Gson from same-named JSON keys.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class LoginEntity(
    @SerializedName("account")
    val account: String,
    @SerializedName("token")
    val token: String,
)
