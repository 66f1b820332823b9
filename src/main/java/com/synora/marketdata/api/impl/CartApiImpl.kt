/*
 * Sends each cart operation as a POST to a shoppingCart endpoint on the IO dispatcher and returns
 * the parsed BaseResponse payload as a Result. The methods share no state and can be called in any
 * order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.ICartApi
import com.synora.marketdata.response.CartData
import com.synora.marketdata.response.DelCartData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CartApiImpl : ICartApi {
    override suspend fun getCart(): Result<CartData> {
        return withContext(Dispatchers.IO) {
            // The anonymous GenericResponseType subclass captures the full generic type for
            // doPost, and the cart list request sends an empty body map.
            doPost(
                object : GenericResponseType<BaseResponse<CartData>>() {},
                "/shoppingCart/list",
                emptyMap()
            )
        }

    }

    /**
     * When no pickup point or logistics template id is given, -1 is sent instead of leaving the
     * key out, so the body always has seven keys. For example, a null logisticsTemplateId goes out
     * as -1.
     */
    override suspend fun addCart(
        goodsId: Long,
        skuId: Long,
        distribution: Int,
        pickUp: Int,
        num: Int,
        logisticSelfFetchId: Long?,
        logisticsTemplateId: Long?
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/shoppingCart/add",
                mapOf(
                    "goodsId" to goodsId,
                    "skuId" to skuId,
                    "distribution" to distribution,
                    "pickUp" to pickUp,
                    "num" to num,
                    "logisticsSelfFetchId" to (logisticSelfFetchId ?: -1L),
                    "logisticsTemplateId" to (logisticsTemplateId ?: -1L)
                )
            )
        }
    }


    /**
     * The whole id list is sent as one shoppingCartIds value, and an empty list is still posted.
     */
    override suspend fun delCart(shoppingCartIds: List<Long>): Result<DelCartData> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<DelCartData>>() {},
                "/shoppingCart/del",
                mapOf("shoppingCartIds" to shoppingCartIds)
            )
        }
    }

    /**
     * num is posted as given with no range check, so zero or negative counts reach the server
     * unchanged.
     */
    override suspend fun updateCartNum(shoppingCartId: Long, num: Int): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/shoppingCart/changeNum",
                mapOf(
                    "shoppingCartId" to shoppingCartId,
                    "num" to num,
                )
            )
        }
    }

}
