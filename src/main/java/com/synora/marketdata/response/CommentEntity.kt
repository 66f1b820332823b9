/*
 * Holds one comment record parsed by Gson, with each property read from the JSON key of the same
 * name.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * modified, anonymous and appraise arrive as Int rather than Boolean, appraiseDate stays an
 * unparsed String, and pics is a list of strings.
 */
data class CommentEntity(
    @SerializedName("id")
    val id: Long,

    @SerializedName("goodsName")
    val goodsName: String,

    @SerializedName("skuName")
    val skuName: String,

    @SerializedName("goodsPicUrl")
    val goodsPicUrl: String,

    @SerializedName("modified")
    val modified: Int,

    @SerializedName("anonymous")
    val anonymous: Int,

    @SerializedName("appraiseDate")
    val appraiseDate: String,

    @SerializedName("pics")
    val pics: List<String>,

    @SerializedName("appraise")
    val appraise: Int,

    @SerializedName("info")
    val info: String
)
