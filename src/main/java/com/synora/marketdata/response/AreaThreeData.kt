/*
 * Gson parses the areaList JSON array into ProvinceEntity objects here.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class AreaThreeData(

    @SerializedName("areaList")
    val areaList: List<ProvinceEntity>
)
