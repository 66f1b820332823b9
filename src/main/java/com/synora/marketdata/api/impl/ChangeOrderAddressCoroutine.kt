/*
 * Posts an order's new address id to the updateAddress route, sending the order id as "id".
 */
package com.synora.marketdata.api.impl

import com.synora.xinfadicommondata.ext.doPost

internal suspend fun changeOrderAddressCoroutine(orderId: Long, addressId: Long) =
  doPost(ChangeOrderAddressResponseType(), routeUrl = "/user/order/updateAddress", params = mapOf("id" to orderId, "addressId" to addressId))
