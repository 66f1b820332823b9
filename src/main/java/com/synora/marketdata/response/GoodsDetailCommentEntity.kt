package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 商品评论Entity
 */
data class GoodsDetailCommentEntity(
    @SerializedName("id") val id: Long,//评论id
    @SerializedName("userHeadPicUrl") val userHeadPicUrl: String,//评论用户头像地址
    @SerializedName("account") val account: String,//用户注册登录的账号
    @SerializedName("appraiseDate") val appraiseDate: String,//评论日期
    @SerializedName("info") val info: String,//评论内容
    @SerializedName("pics") val pics: List<String>?,//评论图片
    @SerializedName("anonymous") val anonymous: Int,//是否匿名评论
    @SerializedName("createTime") val createTime: String,//评论时间
    @SerializedName("goodsName") val goodsName: String,//商品名称
    @SerializedName("headPicUrl") val headPicUrl: String,//评论用户头像
    @SerializedName("nickName") val nickName: String,//昵称
    @SerializedName("skuName") val skuName: String,//规格名称
    val sellerReply: String?//卖家回复
) :Serializable
