package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * 地址列表的data分页
 */
data class AddressListData(
    @SerializedName("pageSize")
    val pageSize: Int,//一页展示的数量
    @SerializedName("pageNum")
    val pageNum: Int,//第几页
    @SerializedName("count")
    val count: Int,//总记录数
    @SerializedName("pageCount")
    val pageCount: Int,//总共分页数
    @SerializedName("records")
    val records: List<AddressEntity>
)
