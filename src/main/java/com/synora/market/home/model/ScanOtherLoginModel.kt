/*
 * Sends a web-login request for the given uuid through the user API. Only a success flag is
 * published, on a replaying flow, and the result then drives the loading state.
 */
package com.synora.market.home.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.UserApiImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ScanOtherLoginModel : BaseLoadingStateModel() {

    private val userApi: IUserApi = UserApiImpl()

    /**
     * replay = 1 lets a collector that subscribes after the request finishes still receive the
     * last outcome.
     */
    private val _webLoginFlow = MutableSharedFlow<Boolean>(replay = 1)
    val webLoginFlow = _webLoginFlow.asSharedFlow()

    fun requestWebLogin(uuid: String) {
        viewModelScope.launch {
            // No sign is passed here, so a single loading-state channel covers this request.
            moveToLoading()
            val result = userApi.requestWebLogin(uuid)
            _webLoginFlow.emit(result.isSuccess())
            autoMoveTargetLoadingState(result)
        }
    }

}
