/*
 * Declares suspending cart calls to add a goods SKU with delivery options and a quantity, read the
 * cart, change one entry's count and remove several entries by cart id, each wrapped in a Result.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.CartData
import com.synora.marketdata.response.DelCartData

import kotlin.Unit

interface ICartApi {

    // 加入购物车
    suspend fun addCart(
        goodsId: Long,
        skuId: Long,
        distribution: Int,
        pickUp: Int,
        num: Int,
        logisticSelfFetchId: Long?,
        logisticsTemplateId: Long?
    ): Result<Unit>

    // 获取购物车数据
    suspend fun getCart(): Result<CartData?>

    // 修改购物车某个商品的件数
    suspend fun updateCartNum(shoppingCartId: Long, num: Int): Result<Unit>

    // 移除购物车
    suspend fun delCart(shoppingCartIds: List<Long>): Result<DelCartData?>
}
