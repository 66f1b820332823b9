/*
 * Posts the id to the userOrderSonDetail route and reads the reply as
 * GetChildrenOrderResponseType.
 */
package com.synora.marketdata.api.impl

import com.synora.xinfadicommondata.ext.doPost

internal suspend fun getChildrenOrderCoroutine(id: Long) =
  doPost(GetChildrenOrderResponseType(), routeUrl = "/user/order/userOrderSonDetail", params = mapOf("id" to id))
