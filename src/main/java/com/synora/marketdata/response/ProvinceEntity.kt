/*
 * Province record read from JSON: an id, a name, and a nullable CityEntity list that callers must
 * null-check.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class ProvinceEntity(
    @SerializedName("areaId")
    val areaId: Long,
    @SerializedName("areaName")
    val areaName: String,
    @SerializedName("children")
    val children: List<CityEntity>?
)
