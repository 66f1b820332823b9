/*
 * One JSON record, whose title key binds to the property called name.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class EnterEntity(
    @SerializedName("id")
    val id: Long,
    @SerializedName("title")
    val name: String,
    @SerializedName("picUrl")
    val picUrl: String,
    @SerializedName("router")
    val router: String,
)
