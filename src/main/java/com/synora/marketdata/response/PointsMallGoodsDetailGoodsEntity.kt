/*
 * Holds one goods record from a points mall detail response. Gson fills it from JSON, and it is
 * Serializable so it can be stored or passed on through Java serialization.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Annotated properties read their quoted key, while unannotated ones such as adress or cate1IdName
 * are matched under their own property names. isFollow and onSale are 0 whether the key is absent
 * from the JSON or the object is built in Kotlin without them. Only storageCondition, addressDesc
 * and specification are declared nullable.
 */
data class PointsMallGoodsDetailGoodsEntity(
    @SerializedName("goodsId")
    val goodsId: Long,
    @SerializedName("goodsName")
    val goodsName: String,
    @SerializedName("picUrl")
    val picUrl: String,
    @SerializedName("points")
    val points: Int,
    @SerializedName("remarks")
    val remarks: String,
    @SerializedName("distribution")
    val distribution: Int,
    @SerializedName("pickUp")
    val pickUp: Int,
    @SerializedName("xfd")
    val xfd: Int,
    @SerializedName("logisticsTemplateId")
    val logisticsTemplateId: Long,
    @SerializedName("logisticsTemplate")
    val logisticsTemplate: String,
    @SerializedName("logisticsSelffetchId")
    val logisticsSelffetchId: Long,
    @SerializedName("logisticsSelffetch")
    val logisticsSelffetch: String,
    val defaultShippingAddress: String,
    @SerializedName("soldTotal")
    val soldTotal: Int,
    @SerializedName("isFollow")
    val isFollow: Int = 0,
    val adress: String,
    val brandName: String,
    val cate1IdName: String,
    val cate2IdName: String,
    val cateIdName: String,
    val storageCondition: String?,
    val onSale: Int = 0,
    val addressDesc: String?,
    @SerializedName("specification")
    val specification: String?,
    val productType: Int
): Serializable
