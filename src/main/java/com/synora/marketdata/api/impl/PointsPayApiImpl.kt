/*
 * Sends payment requests for points-goods orders to the backend as POST calls and returns each
 * parsed reply as a Result. Every method moves to the IO dispatcher, so callers can suspend
 * without blocking their own thread. Each method builds a map body for one endpoint and passes
 * doPost an anonymous GenericResponseType subclass whose type argument names the expected
 * BaseResponse payload. The three prepay methods take order ids and the two query methods look up
 * results. The class holds no state, so the calls can run in any order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IPointsPayApi
import com.synora.marketdata.response.BankPayEntity
import com.synora.marketdata.response.PrePayEntity
import com.synora.marketdata.response.QueryPayEntity
import com.synora.marketdata.response.QueryWxPayEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsPayApiImpl : IPointsPayApi {
    /**
     * WeChat prepay sends channel WECHAT, payWay MINI_PROGRAM, a fixed userId and the order ids as
     * a long array.
     */
    override suspend fun wechatPay(orderIds: LongArray): Result<PrePayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<PrePayEntity>>() {},
                "/yopPay/app/aggPayPrePay",
                mapOf(
                    "channel" to "WECHAT",
                    "payWay" to "MINI_PROGRAM",
                    "userId" to "YOUR_WECHAT_APP_ID",
                    "orderMasterIds" to orderIds
                )
            )
        }
    }

    /**
     * Alipay prepay posts to its own points-goods endpoint with channel ALIPAY and payWay
     * USER_SCAN, and sends no userId.
     */
    override suspend fun aliPay(orderIds: LongArray): Result<PrePayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<PrePayEntity>>() {},
                "/yopPay/app/jiFenGoodsAggPayPrePay",
                mapOf(
                    "channel" to "ALIPAY",
                    "payWay" to "USER_SCAN",
                    "orderMasterIds" to orderIds
                )
            )
        }
    }

    /**
     * Bank transfer sends only the order ids and parses the reply as BankPayEntity rather than
     * PrePayEntity.
     */
    override suspend fun bankPay(orderIds: LongArray): Result<BankPayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<BankPayEntity>>() {},
                "/yopPay/app/jiFenGoodsBankTransferPay",
                mapOf(
                    "orderMasterIds" to orderIds
                )
            )
        }
    }

    /**
     * Looks up a single trade by its string order id.
     */
    override suspend fun queryPayResult(orderId: String): Result<QueryPayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<QueryPayEntity>>() {},
                "/yopPay/tradeOrderQuery",
                mapOf(
                    "orderId" to orderId
                )
            )
        }
    }

    /**
     * Looks up several trades at once, sending the ids list and paySrc unchanged in one body.
     */
    override suspend fun queryWxPayResult(paySrc: Int, ids: List<String>): Result<QueryWxPayEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<QueryWxPayEntity>>() {},
                "/yopPay/tradeOrderQueryByIds",
                mapOf(
                    "ids" to ids,
                    "paySrc" to paySrc
                )
            )
        }
    }
}
