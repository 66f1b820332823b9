/*
 * Gson-mapped filter criterion with a code and nested second-level labels.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PointsMallFilterCriteriaEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("firstLabel")
    val label: String,
    @SerializedName("secondLabelList")
    val secondLabelList: List<PointsMallSecondLabel>
)
