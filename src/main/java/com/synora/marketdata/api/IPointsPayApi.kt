/*
 * Declares suspend calls to pay for points orders and to query the result, with signatures
 * identical to IPayApi.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.BankPayEntity
import com.synora.marketdata.response.PrePayEntity
import com.synora.marketdata.response.QueryPayEntity
import com.synora.marketdata.response.QueryWxPayEntity

interface IPointsPayApi {

    suspend fun aliPay(
        orderIds: LongArray
    ): Result<PrePayEntity>

    suspend fun wechatPay(
        orderIds: LongArray
    ): Result<PrePayEntity>

    suspend fun bankPay(
        orderIds: LongArray
    ): Result<BankPayEntity>

    /**
     * IPointsPayApi and IPayApi are unrelated interfaces, so an instance of one cannot be passed
     * where the other is expected.
     */
    suspend fun queryPayResult(orderId: String): Result<QueryPayEntity>
    suspend fun queryWxPayResult(paySrc: Int, ids: List<String>): Result<QueryWxPayEntity>
}
