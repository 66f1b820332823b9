package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * @Description 检测更新类
 */
data class VersionCheckEntity(
   // 版本号
   @SerializedName("versionCode") val versionCode: Int,
   // 版本描述
   @SerializedName("versionDesc") val versionDesc:String,
   // 版本标题
   @SerializedName("intro") val intro:String,
   // 是否强制更新
   @SerializedName("isForce") val isForce:Int,
   // 下载链接
   @SerializedName("downloadUrl") val downloadUrl:String
)
