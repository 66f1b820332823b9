package com.synora.marketdata.api.impl

import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.request.OrderMasterOtherInfoEntity
import com.synora.xinfadicommondata.ext.doPost

/**
 * 创建订单
 * @param addressId Long? 地址id
 * @param goodsList MutableList<OrderCreateEntity> 创建的商品列表
 * @param orderMasterOtherInfoList MutableList<OrderMasterOtherInfoEntity>? 其他信息
 */
internal suspend fun createOrderCoroutine(
  addressId: Long?,
  goodsList: MutableList<OrderCreateEntity>,
  orderMasterOtherInfoList: MutableList<OrderMasterOtherInfoEntity>?,
  useOpsystemCouponStates: Int,
  useOpsystemCouponId: Long,
) = doPost(
  CreateOrderResponseType(),
  routeUrl = "/order/create",
  params = mapOf(
    "addressId" to if (addressId == null) -1L else addressId,
    "goodsList" to goodsList,
    "orderMasterOtherInfoList" to orderMasterOtherInfoList,
    "useOpsystemCouponStates" to useOpsystemCouponStates,
    "useOpsystemCouponId" to useOpsystemCouponId,
  )
)
