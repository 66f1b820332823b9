/*
 * Changes the user's password: requestChangePasswd launches a coroutine in viewModelScope, calls
 * moveToLoading, then sends the old password and the new one typed twice to the user API. It emits
 * the call's success flag on changePasswdResultFlow and only then passes the full result to
 * autoMoveTargetLoadingState.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.UserApiImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ChangePasswdModel: BaseLoadingStateModel() {

    private val userApi: IUserApi = UserApiImpl()

    /**
     * With replay = 1, the latest outcome is also delivered to any collector that subscribes after
     * the call finishes.
     */
    private val _changePasswdResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val changePasswdResultFlow = _changePasswdResultFlow.asSharedFlow()

    fun requestChangePasswd(oldPasswd: String, newPasswd: String, newPasswdAgain: String) {
        viewModelScope.launch {
            moveToLoading()
            val result = userApi.changePasswd(
                oldPasswd,
                newPasswd,
                newPasswdAgain
            )

            _changePasswdResultFlow.emit(result.isSuccess)

            autoMoveTargetLoadingState(result)
        }
    }
}
