/*
 * One followed-seller record read by Gson; the three star fields have no SerializedName, so Gson
 * matches them to JSON keys by their Kotlin property names.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class FollowStoreEntity(
    @SerializedName("sellerId")
    val sellerId:Long,
    @SerializedName("sellerPicUrl")
    val sellerPicUrl:String,
    @SerializedName("sellerName")
    val sellerName:String,
    @SerializedName("appraiseDate")
    val appraiseDate:String,//发布时间
    @SerializedName("isNew")
    val isNew:Int,
    @SerializedName("xfd")
    val xfd:Int,
    val attitudeStar:String,
    val descStar:String,
    val logisticsStar:String
)
