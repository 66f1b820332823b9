package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

//商品图片列表子实体
data class GoodsImgEntity(
    @SerializedName("picUrl")
    val picUrl: String
): Serializable
