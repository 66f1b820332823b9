/*
 * Holds one page of the order list as Gson parses it: the paging counters plus that page's order
 * records, each field read from the JSON key named in its SerializedName.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class MyOrderListData(
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("records")
    val records: List<MyOrderListEntity>
)
