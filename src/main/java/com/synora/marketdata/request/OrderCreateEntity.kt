package com.synora.marketdata.request

import java.io.Serializable

/**
 * 创建订单数据
 */
data class OrderCreateEntity(
    val sellerId: Long,  //商家ID
    val goodsId: Long, //商品ID
    val goodsSkuId: Long, //商品SkuID
    val logisticsTemplateId: Long?,  //商家物流模板ID
    val logisticsSelffetchId: Long?, //商家自提点ID
    val count: Int,  //商品数量
    val taskType: Int,  //0 普通下单，1 抢购，2砍价
    val shoppingCartId: Long?,   //购物车ID 普通下单的时候需要
    var useSellerCouponStates: Int = 1,     //是否使用商家优惠券 0 否  1 是
    var useSellerCouponId: Long = -1,    //使用的商家优惠券ID
    val isBayStatus: Int = 0,  //是否使用平台币
) : Serializable
