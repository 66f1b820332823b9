/*
 * Backs a page that shows a goods list and user info, each fetched by its own call. Only
 * requestGoodsList drives the inherited loading state. requestUserInfo runs without changing that
 * state and emits nothing when the call fails.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IHomeApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.HomeApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.marketdata.response.GoodsEntity
import com.synora.marketdata.response.UserEntity

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MineModel : BaseLoadingStateModel() {

    private val homeApi: IHomeApi = HomeApiImpl()
    private val userApi: IUserApi = UserApiImpl()

    private val _goodsListFlow = MutableSharedFlow<List<GoodsEntity>>(replay = 1)
    val goodsListFlow: SharedFlow<List<GoodsEntity>> = _goodsListFlow.asSharedFlow()

    /**
     * This flow has no replay, so a value emitted before a collector subscribes never reaches that
     * collector, unlike goodsListFlow, which keeps the last list.
     */
    private val _userInfoFlow = MutableSharedFlow<UserEntity>()
    val userInfoFlow: SharedFlow<UserEntity> = _userInfoFlow.asSharedFlow()

    fun requestGoodsList() {
        viewModelScope.launch {
            moveToLoading()
            // Requests page 1 with a size of 10 and publishes only its records, or an empty list
            // when the data is null.
            val result = homeApi.getHomeGoods(1, 10)
            if (result.isSuccess) {
                _goodsListFlow.emit(result.successData?.records ?: emptyList())
            }
            autoMoveTargetLoadingState(result)
        }
    }

    fun requestUserInfo() {
        viewModelScope.launch {
            val result = userApi.getUserInfo()
            if (result.isSuccess) {
                _userInfoFlow.emit(result.successData!!)
            }
        }
    }
}
