package com.synora.marketdata.api.impl

import com.synora.xinfadicommondata.ext.doPost

/**
 * 催单
 * @param orderId Long
 */
internal suspend fun cuiDanCoroutine(orderId: Long) = doPost(responseType = CuiDanResponseType(),
  routeUrl = "/user/order/cuiDan", params = mapOf("orderId" to orderId))
