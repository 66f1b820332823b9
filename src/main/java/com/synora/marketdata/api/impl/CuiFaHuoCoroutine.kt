package com.synora.marketdata.api.impl

import com.synora.xinfadicommondata.ext.doPost

/**
 * 催发货
 * @param orderId Long
 */
internal suspend fun cuiFaHuoCoroutine(orderId: Long) = doPost(responseType = CuiFaHuoResponseType(),
  routeUrl = "/user/order/cuiFaHuo", params = mapOf("orderId" to orderId))
