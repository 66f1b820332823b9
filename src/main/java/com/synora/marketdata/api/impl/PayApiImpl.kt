/*
 * Implements IPayApi by posting payment requests to the server and returning the parsed Result.
 * Each method switches to Dispatchers.IO and calls doPost with three things: a response type that
 * fixes the BaseResponse payload, an endpoint path and a parameter map. wechatPay and aliPay share
 * the aggPayPrePay endpoint and differ only in their channel and payWay values. The class holds no
 * state, so calls are independent and can come in any order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IPayApi
import com.synora.marketdata.response.BankPayEntity
import com.synora.marketdata.response.PrePayEntity
import com.synora.marketdata.response.QueryPayEntity
import com.synora.marketdata.response.QueryWxPayEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PayApiImpl : IPayApi {
    /**
     * All ids in orderIds go out together under orderMasterIds, so several orders are pre-paid in
     * one request; channel WECHAT with payWay MINI_PROGRAM picks this variant.
     */
    override suspend fun wechatPay(orderIds: LongArray): Result<PrePayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<PrePayEntity>>() {},
                "/yopPay/app/aggPayPrePay",
                params = mapOf(
                    "channel" to "WECHAT",
                    "payWay" to "MINI_PROGRAM",
                    "userId" to "YOUR_WECHAT_APP_ID",
                    "orderMasterIds" to orderIds
                )
            )
        }
    }

    /**
     * Uses the same endpoint and PrePayEntity result as wechatPay, but with channel ALIPAY and
     * payWay USER_SCAN, and sends no userId entry.
     */
    override suspend fun aliPay(orderIds: LongArray): Result<PrePayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<PrePayEntity>>() {},
                "/yopPay/app/aggPayPrePay",
                params = mapOf(
                    "channel" to "ALIPAY",
                    "payWay" to "USER_SCAN",
                    "orderMasterIds" to orderIds
                )
            )
        }
    }

    /**
     * Sends only the order ids to a separate transfer endpoint and parses the reply as
     * BankPayEntity instead of a pre-pay entity.
     */
    override suspend fun bankPay(orderIds: LongArray): Result<BankPayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<BankPayEntity>>() {},
                "/yopPay/app/bankTransferPay",
                params = mapOf(
                    "orderMasterIds" to orderIds
                )
            )
        }
    }

    /**
     * Queries one order by a String orderId; queryWxPayResult below takes a list of ids plus
     * paySrc instead.
     */
    override suspend fun queryPayResult(orderId: String): Result<QueryPayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<QueryPayEntity>>() {},
                "/yopPay/tradeOrderQuery",
                params = mapOf(
                    "orderId" to orderId
                )
            )
        }
    }

    override suspend fun queryWxPayResult(
        paySrc: Int,
        ids: List<String>
    ): Result<QueryWxPayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<QueryWxPayEntity>>() {},
                "/yopPay/tradeOrderQueryByIds",
                params = mapOf(
                    "ids" to ids,
                    "paySrc" to paySrc,
                )
            )
        }
    }
}
