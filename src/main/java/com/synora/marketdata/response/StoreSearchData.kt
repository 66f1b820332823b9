/*
 * One page of store search results, with paging counters, as decoded by Gson.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * Unlike StoreEntity, not Serializable itself.
 */
data class StoreSearchData(
    @SerializedName("pageSize") val pageSize: Int,
    @SerializedName("pageNum") val pageNum: Int,
    @SerializedName("count") val count: Int,
    @SerializedName("pageCount") val pageCount: Int,
    @SerializedName("records") val records: List<StoreEntity>,
)
