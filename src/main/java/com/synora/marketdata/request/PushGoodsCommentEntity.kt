package com.synora.marketdata.request

import com.google.gson.annotations.SerializedName

/**
 * 推送商品评论
 */
data class PushGoodsCommentEntity(
    @SerializedName("goodsId")
    val goodsId: Long,           //商品id
    @SerializedName("detailOrderId")
    val detailOrderId: Long,     //分单id
    @SerializedName("appraise")
    val appraise: Int,         //评分
    @SerializedName("info")
    val info: String,   //评论
    @SerializedName("pics")
    val pics: List<String>,           //商品评论图片
    @SerializedName("anonymous")
    val anonymous: Int, //是否匿名
)
