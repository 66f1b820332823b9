/*
 * Gson-mapped page of a goods item's comments, with paging counters, counts under hao, zhong, cha
 * and all, and a nullable goodRate string.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The JSON key records fills the property list; as Serializable, Java serialization also needs
 * every GoodsDetailCommentEntity to be serializable.
 */
data class GoodsDetailCommentData(
    @SerializedName("pageSize")
    val pageSize: Int,
    @SerializedName("pageNum")
    val pageNum: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("pageCount")
    val pageCount: Int,
    @SerializedName("hao")
    val hao:Int,
    @SerializedName("zhong")
    val zhong:Int,
    @SerializedName("goodRate")
    val goodRate:String?,
    @SerializedName("cha")
    val cha:Int,
    @SerializedName("all")
    val all:Int,
    @SerializedName("records")
    val list:List<GoodsDetailCommentEntity>
):Serializable
