/*
 * Posts the address, goods list and coupon settings to the settle endpoint and returns a
 * SettleAccountsData Result on the caller's coroutine context.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.SettleAccountsData
import com.synora.xinfadicommondata.ext.doPost

suspend fun settleAccountsRequest(
    addressId: Long?,
    goodsList: List<OrderCreateEntity>,
    useOpsystemCouponStates: Int,
    useOpsystemCouponId: Long
): Result<SettleAccountsData> {
    // A null addressId is sent as -1L, so the addressId key is always present in the parameters.
    return doPost(
        SettleAccountsResponseType(), "/order/settle", params = mapOf(
            "addressId" to (addressId ?: -1L),
            "goodsList" to goodsList,
            "useOpsystemCouponStates" to useOpsystemCouponStates,
            "useOpsystemCouponId" to useOpsystemCouponId,
        )
    )
}
