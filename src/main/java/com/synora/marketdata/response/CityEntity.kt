/*
 * One city area with its id, name and nested child areas; children may be null.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class CityEntity(
    @SerializedName("areaId") val areaId: Long,
    @SerializedName("areaName") val areaName: String,
    @SerializedName("children") val children: List<AreaEntity>?
)
