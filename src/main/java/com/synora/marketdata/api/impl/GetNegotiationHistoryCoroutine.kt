/*
 * Posts an order id and afterOrderStatus to the after/history route, passing both values through
 * unchanged under the keys "id" and "afterOrderStatus".
 */
package com.synora.marketdata.api.impl

import com.synora.xinfadicommondata.ext.doPost

internal suspend fun getNegotiationHistoryCoroutine(id: Long, afterOrderStatus: Int) =
  doPost(
    GetNegotiationHistoryResponseType(),
    routeUrl = "/user/order/after/history",
    params = mapOf("id" to id, "afterOrderStatus" to afterOrderStatus)
  )
