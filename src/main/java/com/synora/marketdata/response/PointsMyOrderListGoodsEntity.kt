/*
 * Holds one goods line of a points order as parsed by Gson. It carries goods and SKU identity,
 * quantity, after-sale and refund state, and logistics ids. Annotated fields read the quoted JSON
 * keys, and the others use their property names as keys. The points property reads goodsSkuPoints
 * and is nullable, so readers must handle a null value.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

data class PointsMyOrderListGoodsEntity (

    @field:SerializedName("goodsId")
    val goodsId:Long,

    @field:SerializedName("orderDetailId")
    val orderDetailId:Long,
    @field:SerializedName("goodsName")
    val goodsName: String,

    @field:SerializedName("goodsSkuName")
    val goodsSkuName: String,

    @field:SerializedName("goodsSkuId")
    val goodsSkuId: Long,

    @field:SerializedName("goodsPicUrl")
    val goodsPicUrl:String,

    @field:SerializedName("num")
    val num:Int,

    @field:SerializedName("createTs")
    val createTs:Long,

    @field:SerializedName("taskType")
    val taskType:Int,
    val afterType:Int,
    val handleStatus:Int,
    val refundStatus:Int,
    val refundSubtotal: Float,

    @field:SerializedName("goodsSkuPoints")
    val points:Int?=0,
    val logisticsTemplateId:Long,
    val logisticsSelffetchId:Long

)
