/*
 * Holds one classification entry that Gson fills from the JSON keys id, name and picUrl.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class ClassificationEntity(
    @SerializedName("id")
    val id: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("picUrl")
    val picUrl: String
)
