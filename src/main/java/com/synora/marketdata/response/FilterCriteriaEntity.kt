package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * 商品搜索时,筛选条件
 */
data class FilterCriteriaEntity(
    @SerializedName("code")
    val code: String,
    @SerializedName("firstLabel")
    val label: String,
    @SerializedName("secondLabelList")
    val secondLabelList: List<SecondLabel>,
)
