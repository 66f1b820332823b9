/*
 * Maps the JSON key records to cateList, a list of EnterEntity.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class EnterData(
    @SerializedName("records")
    val cateList: List<EnterEntity>,
)
