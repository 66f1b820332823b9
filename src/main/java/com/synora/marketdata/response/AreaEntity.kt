/*
 * Gson maps the areaId and areaName keys to one area.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class AreaEntity(

    @SerializedName("areaId")
    val areaId: Long,

    @SerializedName("areaName")
    val areaName: String
)
