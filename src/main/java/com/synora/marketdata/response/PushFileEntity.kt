package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * /upload/image 上传结果
 */
data class PushFileEntity(
    @SerializedName("url")
    val url: String
)
