/*
 * Runs a shopping cart screen's network work: loading the cart, changing a goods count, deleting
 * and collecting goods, and checking delivery before settlement. Each public method starts a
 * coroutine in viewModelScope, moves the shared loading state, calls one of three API objects, and
 * publishes the result on its own shared flow. Cart loading, count updates and deletes tag their
 * loading states with a sign constant, while collecting goods and the settlement check use
 * unsigned states. Observers collect the public flows and the loading state together.
 */
package com.synora.market.cart.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.error.EmptyError
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAddressApi
import com.synora.marketdata.api.ICartApi
import com.synora.marketdata.api.IGoodsApi
import com.synora.marketdata.api.impl.AddressApiImpl
import com.synora.marketdata.api.impl.CartApiImpl
import com.synora.marketdata.api.impl.GoodsApiImpl
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.CartGoodsEntity
import com.synora.marketdata.response.CartListEntity
import com.synora.xinfadicommondata.exception.TipError

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class CartModel : BaseLoadingStateModel() {

    /**
     * Signs tag loading states with the operation that caused them, so isLoadCart and observers
     * can tell a cart load apart from a count update or a delete.
     */
    companion object {
        private const val SIGN_LOAD_GET_CART = 10
        private const val SIGN_LOAD_UPDATE_GOODS_NUM = 11
        private const val SIGN_LOAD_DELETE_GOODS = 12
    }

    private val cartApi: ICartApi = CartApiImpl()
    private val goodsApi: IGoodsApi = GoodsApiImpl()
    private val addressApi: IAddressApi = AddressApiImpl()

    /**
     * Replay of one lets a collector that subscribes later still receive the last cart list; the
     * other result flows use the same setting except the collection flow.
     */
    private val _cartFlow = MutableSharedFlow<List<CartListEntity>>(replay = 1)

    /**
     * 列表
     */
    val cartFlow = _cartFlow.asSharedFlow()

    private val _updateGoodsNumDataFlow = MutableSharedFlow<UpdateGoodsNumData>(replay = 1)

    /**
     * 更新商品数量
     */
    val updateGoodsNumDataFlow = _updateGoodsNumDataFlow.asSharedFlow()

    private val _deleteCartGoodsFlow = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * 删除购物车商品
     */
    val deleteCartGoodsFlow = _deleteCartGoodsFlow.asSharedFlow()

    private val _checkBeforeSettlementFlow = MutableSharedFlow<List<OrderCreateEntity>>(replay = 1)

    /**
     * 购物车监测配送
     * @see checkWhenBeforeSettlement
     */
    val checkBeforeSettlementFlow = _checkBeforeSettlementFlow.asSharedFlow()

    /**
     * This flow has no replay, so a collector that subscribes after a collection result is emitted
     * never sees that result.
     */
    private val _collectionGoodsFlow = MutableSharedFlow<Boolean>()

    /**
     * 收藏商品
     * @see collectionGoods
     */
    val collectionGoodsFlow = _collectionGoodsFlow.asSharedFlow()

    /**
     * 加载购物车
     */
    fun getCart() {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_GET_CART)
            val result = cartApi.getCart()
            if (result.isSuccess) {
                // A success with null data counts as an empty list. An empty list is still
                // emitted, and then an EmptyError takes the place of the normal state change. A
                // failed call emits nothing and is left to autoMoveTargetLoadingState.
                val list = result.successData?.list ?: emptyList()
                _cartFlow.tryEmit(list)
                if (list.isEmpty()) {
                    moveToError(EmptyError(), SIGN_LOAD_GET_CART)
                    return@launch
                }
            }

            autoMoveTargetLoadingState(result, SIGN_LOAD_GET_CART)
        }
    }

    /**
     * 更新商品数量
     */
    fun updateGoodsNum(cartListEntity: CartListEntity, cartGoodsEntity: CartGoodsEntity, v: Int) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_UPDATE_GOODS_NUM)
            // Only the cart row id and the new count are sent.
            val result = cartApi.updateCartNum(cartGoodsEntity.shoppingCartId, v)
            if (result.isSuccess) {
                // Only a successful update is emitted, with a copy whose num is v, so the entity
                // passed in keeps its old count.
                _updateGoodsNumDataFlow.tryEmit(
                    UpdateGoodsNumData(
                        cartListEntity,
                        cartGoodsEntity.copy(num = v),
                        v
                    )
                )
            }
            autoMoveTargetLoadingState(result, SIGN_LOAD_UPDATE_GOODS_NUM)
        }
    }

    /**
     * 收藏商品
     */
    fun collectionGoods(goodsIds: Set<Long>) {
        viewModelScope.launch {
            moveToLoading()
            val result = goodsApi.collectionGoods(goodsIds)
            // The success flag is emitted for both outcomes, so collectors receive false on
            // failure.
            _collectionGoodsFlow.emit(result.isSuccess)

            autoMoveTargetLoadingState(result)
        }
    }

    /**
     * 检测收货地址
     */
    fun checkWhenBeforeSettlement(goodsList: List<OrderCreateEntity>) {
        viewModelScope.launch {
            moveToLoading()
            // Only entries with taskType 1 need a delivery check. For example, if none of three
            // entries has taskType 1, the address lookup is skipped and all three are emitted.
            val supportCheck = goodsList.filter { it.taskType == 1 }
            if (supportCheck.isEmpty()) {
                _checkBeforeSettlementFlow.emit(goodsList)
                moveToSuccess()
                return@launch
            }

            val defaultLocationResult = addressApi.getDefaultAddress()
            if (!defaultLocationResult.isSuccess) {
                autoMoveTargetLoadingState(defaultLocationResult)
                return@launch
            }

            val address = defaultLocationResult.successData
            if (address == null) {
                moveToError(TipError("请选填写默认收货地址"))
                return@launch
            }

            // The ids of the filtered entries are checked against the id of the default address.
            val distributionResult = goodsApi.isSupportDistribution(supportCheck.map { it.goodsId }, address.id)
            if (!distributionResult.isSuccess) {
                autoMoveTargetLoadingState(distributionResult)
                return@launch
            }

            // Null data counts as an empty list and passes. A single false status fails the whole
            // settlement with a TipError.
            val successData = distributionResult.successData ?: emptyList()
            if (successData.any { !it.status }) {
                moveToError(TipError("检测包含有不支持配送的商品"))
                return@launch
            }

            // The full input list is emitted, including entries that skipped the check.
            _checkBeforeSettlementFlow.emit(goodsList)
            moveToSuccess()
        }
    }

    /**
     * 流程同[checkWhenBeforeSettlement]，只是不走配送流程
     */
    fun checkWhenBeforeSettlement2(goodsList: List<OrderCreateEntity>) {
        // Emits straight away without any loading state change.
        viewModelScope.launch {
            _checkBeforeSettlementFlow.emit(goodsList)
        }
    }

    fun removeCartGoods(map: List<Long>) {
        viewModelScope.launch {
            moveToLoading(SIGN_LOAD_DELETE_GOODS)
            val result = cartApi.delCart(map)
            // Emits false when the call fails or its data or result field is null.
            _deleteCartGoodsFlow.tryEmit(result.successData?.result ?: false)

            autoMoveTargetLoadingState(result, SIGN_LOAD_DELETE_GOODS)
        }
    }

    /**
     * True only for states tagged by getCart, so UIs can keep cart loading apart from other
     * operations.
     */
    fun isLoadCart(state: BaseLoadingStateModel.LoadingState): Boolean {
        return state.sign == SIGN_LOAD_GET_CART
    }


    /**
     * 更新商品信息
     */
    data class UpdateGoodsNumData(
        val cartListEntity: CartListEntity,
        val cartGoodsEntity: CartGoodsEntity,
        val v: Int
    )

}
