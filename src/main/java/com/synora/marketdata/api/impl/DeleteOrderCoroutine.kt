package com.synora.marketdata.api.impl

import com.synora.xinfadicommondata.ext.doPost

/**
 * 删除订单
 * @param orderId Long
 */
internal suspend fun deleteOrderCoroutine(orderId: Long) = doPost(responseType = DeleteOrderResponseType(),
  routeUrl = "/user/order/delOrder", params = mapOf("orderId" to orderId))
