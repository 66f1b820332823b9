/*
 * Holds one seller's group within an order-settlement response, read from JSON by Gson: seller
 * details, that seller's goods lines and its coupons.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * faPiao has no SerializedName, so its JSON key is its own property name as treated by Gson's
 * naming policy.
 */
data class SettleAccountsOrderStoreGoodsEntity(
    @SerializedName("sellerId")
    val sellerId: Long,
    @SerializedName("sellerName")
    val sellerName: String,
    @SerializedName("xfd")
    val xfd: Int,
    @SerializedName("logo")
    val logo: String,
    /**
     * 发票类型
     * */
    val faPiao: Int,
    @SerializedName("goodsList")
    val goodsList: List<SettleAccountsOrderGoodsEntity>,
    @SerializedName("orderMasterMarkCode")
    val orderMasterMarkCode: String,
    @SerializedName("sellerCouponList")
    val sellerCouponList: List<CouponDTOEntity>
)
