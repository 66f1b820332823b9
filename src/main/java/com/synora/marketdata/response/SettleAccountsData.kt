/*
 * Holds a settlement summary decoded by Gson: order totals, goods, freight and coupon amounts, the
 * per-store order list and the coupon list, mixing String and Float amounts as the JSON supplies
 * them.
 */
package com.synora.marketdata.response

import com.google.gson.annotations.SerializedName

/**
 * orderList is read from the key orderListNew, not its own name; the three unannotated amounts use
 * their property names as keys, and countSellerCouponUsedAmount is the only nullable field.
 */
data class SettleAccountsData(

    @SerializedName("orderCountPrice")
    val orderCountPrice: String,

    @SerializedName("countGoodsPrice")
    val countGoodsPrice: Float,

    @SerializedName("countCostFirstFreight")
    val countCostFirstFreight: Float,
    @SerializedName("countCostOtherFreight")
    val countCostOtherFreight: Float,

    val countGoodsPriceFront: String,
    val countSellerCouponUsedAmount: String?,
    val countCostFreight: String,

    @SerializedName("countGoodsSkuCasePrice")
    val countGoodsSkuCasePrice: String,

    @SerializedName("orderListNew")
    val orderList: List<SettleAccountsOrderStoreGoodsEntity>,

    @SerializedName("opsystemCouponDTOList")
    val opsystemCouponDTOList: List<CouponDTOEntity>
)
