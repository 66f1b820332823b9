/*
 * Confirms a scanned web login by sending the scanned uuid and an operation type to the user API
 * inside viewModelScope. Progress runs through the loading states inherited from
 * BaseLoadingStateModel under tag 100, and an accepted confirmation is published as true on
 * webLoginFlow.
 */
package com.synora.market.user.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.UserApiImpl
import com.synora.xinfadicommondata.exception.TipError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ScanLoginModel : BaseLoadingStateModel() {

    private val userApi: IUserApi = UserApiImpl()

    // SharedFlow 用于发送 / 收集扫码登录结果
    private val _webLoginFlow = MutableSharedFlow<Boolean>(replay = 1)
    /**
     * The backing flow replays one value, so a collector that subscribes late still receives the
     * last result; only true is ever emitted.
     */
    val webLoginFlow: SharedFlow<Boolean> = _webLoginFlow.asSharedFlow()

    companion object {
        // 刷新数据标识
        private const val SIGN_REFRESH_DATA = 1

        // 加载更多标识
        private const val SIGN_LOAD_MORE_DATA = 2

        // 网页登录标识
        private const val SIGN_LOAD_WEB_LOGIN = 100
    }

    fun requestWebLogin(uuid: String, operationType: String) {
        viewModelScope.launch {
            // 设置 Loading
            moveToLoading(SIGN_LOAD_WEB_LOGIN)
            val result = userApi.requestConfirmLogin(uuid, operationType)
            if (result.isSuccess) {
                // Status codes 20000 and 30000 both count as success; any other code, or a missing
                // body, sets the error state and returns early.
                when (result.successData?.statusCode) {
                    20000, 30000 -> _webLoginFlow.emit(true)
                    else -> {
                        moveToError(TipError("登录失败，请稍后重试"), SIGN_LOAD_WEB_LOGIN)
                        return@launch
                    }
                }
            }
            // Reached after a failed request or an accepted code, so the tag-100 state is settled
            // from the result itself.
            autoMoveTargetLoadingState(result, SIGN_LOAD_WEB_LOGIN)
        }
    }

}
