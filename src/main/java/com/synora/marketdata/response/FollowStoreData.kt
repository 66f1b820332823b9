/*
 * Gson-mapped page of followed-store results, holding the paging counters from the response and
 * its records array as FollowStoreEntity items.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class FollowStoreData(
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("records")
    val records: List<FollowStoreEntity>
)
