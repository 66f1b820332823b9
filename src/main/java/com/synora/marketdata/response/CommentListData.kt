/*
 * Holds one page of comments: the paging fields pageSize, pageNum, count and pageCount sit beside
 * the records list of CommentEntity items.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class CommentListData(
    @SerializedName("pageSize")
    val pageSize: Int,

    @SerializedName("pageNum")
    val pageNum: Int,

    @SerializedName("count")
    val count: Int,

    @SerializedName("pageCount")
    val pageCount: Int,

    @SerializedName("records")
    val records: List<CommentEntity>
)
