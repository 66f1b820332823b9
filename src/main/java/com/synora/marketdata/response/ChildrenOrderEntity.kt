/*
 * Holds one child order line under a master order: goods, SKU, quantity, prices, coupon
 * deductions, and appraisal and order status codes.
 */
package com.synora.marketdata.response

/**
 * Every money amount is a String, so callers must parse it before doing arithmetic, and no field
 * is nullable or has a default.
 */
data class ChildrenOrderEntity(
    val id: Long,
    val masterOrderId: Long,
    val orderNo: String,
    val memberId: Long,
    val sellerId: Long,
    val hairAddrId: Long,
    val goodsId: Long,
    val goodsName: String,
    val goodsPictureUrl: String,
    val goodsModeDesc: String,
    val goodsModeParams: String,
    val goodsSkuId: Long,
    val goodsSkuName: String,
    val goodsSkuPrice: String,
    val goodsCase: Int,
    val goodsCasePrice: String,
    val miniQuantity: Int,
    val number: Int,
    val orderAmountTotal: String,
    val refundSubtotal: String,
    val goodsAmountTotal: String,
    val goodsLogisticsFee: String,
    val goodsCasePriceTotal: String,
    val opsystemCouponId: Long,
    val opsystemPreferentialAmount: String,
    val sellerCouponId: Long,
    val sellerPreferentialAmount: String,
    val appraiseStatus: Int,
    val orderStatus: Int
)
