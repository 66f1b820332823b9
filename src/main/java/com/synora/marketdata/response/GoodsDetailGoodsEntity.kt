/*
 * Holds one goods-detail record read from JSON through Gson, with the names in the SerializedName
 * annotations as the JSON keys. The properties without an annotation are matched by their own
 * property names.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every property is a primitive or a String, so Java serialization of an instance needs no other
 * Serializable type. Defaults such as isFollow = 0 and putOn = 1 apply only when Kotlin code calls
 * the constructor and leaves those arguments out.
 */
data class GoodsDetailGoodsEntity(
    @SerializedName("goodsId") val goodsId: Long,
    @SerializedName("goodsName") val goodsName: String,
    @SerializedName("picUrl") val picUrl: String,
    @SerializedName("specification") val specification: String,
    @SerializedName("remarks") val remarks: String,
    @SerializedName("distribution") val distribution: Int,
    @SerializedName("pickUp") val pickUp: Int,
    @SerializedName("xfd") val xfd: Int,
    @SerializedName("logisticsTemplateId") val logisticsTemplateId: Long,
    @SerializedName("logisticsTemplate") val logisticsTemplate: String,
    @SerializedName("logisticsSelffetchId") val logisticsSelffetchId: Long,
    @SerializedName("logisticsSelffetch") val logisticsSelffetch: String,
    val defaultShippingAddress: String,
    @SerializedName("soldTotal") val soldTotal: Int,
    val promoInfo: String?,
    @SerializedName("isFollow") val isFollow: Int = 0,
    @SerializedName("imId") val imId: String,
    val deliveryTimelinessLabel: String,
    val adress: String,
    val brandName: String?,
    val cate1IdName: String?,
    val cate2IdName: String,
    val cateIdName: String,
    val varName: String?,
    val storageCondition: String,
    val onSale: Int = 0,
    val addressDesc: String,
    val packaging: String?,
    val putOn: Int = 1
):Serializable
