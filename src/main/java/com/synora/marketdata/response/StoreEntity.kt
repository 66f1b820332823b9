/*
 * Holds one store as Gson decodes it from a JSON response, together with that store's goods and
 * its rating and follow fields.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Java serialization of an instance also writes every GoodsEntity in goodsList, so it fails unless
 * those are serializable; unannotated properties use their Kotlin names as JSON keys under Gson's
 * default naming.
 */
data class StoreEntity(
    @SerializedName("sellerId") val sellerId: Long,
    @SerializedName("sellerName") val sellerName: String,
    @SerializedName("sellerPicUrl") val picUrl: String,
    @SerializedName("descStar") val descStar: String,
    @SerializedName("logisticsStar") val logisticsStar: String,
    @SerializedName("attitudeStar") val attitudeStar: String,
    @SerializedName("xfd") val xfd: Int,
    @SerializedName("isFollow") val isFollow: Int,
    @SerializedName("tags") val tags: List<String>,
    @SerializedName("goodsList") val goodsList: List<GoodsEntity>,
    val imId: String,
    val bizLicensePicUrl: String,
    val approvedTime: String,
    val companyAdress: String,
    val xfdAdress: String,
    val status: Int,
    val goodRate: String
) : Serializable
