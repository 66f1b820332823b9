/*
 * One Gson-parsed page of points orders: paging numbers plus that page's records.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * Totals are kept as received; none is computed from pageSize or records.
 */
data class PointsMyOrderListData(
        @SerializedName("pageNum")
        val pageNum: Int,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("count")
        val count: Int,
        @SerializedName("pageCount")
        val pageCount: Int,
        @SerializedName("records")
        val records: List<PointsMyOrderListEntity>
)
