/*
 * Asks the app API for version information and publishes each successful result on a shared flow
 * that the screen can collect. checkVersion runs in viewModelScope. It moves to the loading state
 * first, emits data only when the result succeeds, and then passes the result to
 * autoMoveTargetLoadingState.
 */
package com.synora.market.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IAppApi
import com.synora.marketdata.api.impl.AppApiImpl
import com.synora.marketdata.response.VersionCheckEntity
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class MainActivityModel : BaseLoadingStateModel() {

    private val appApi: IAppApi = AppApiImpl()

    /**
     * With replay = 1 the latest entity is kept, so a collector that subscribes after checkVersion
     * has finished still gets it.
     */
    private val _checkVersionData = MutableSharedFlow<VersionCheckEntity>(replay = 1)
    val checkVersionData: SharedFlow<VersionCheckEntity> = _checkVersionData.asSharedFlow()

    fun checkVersion() {
        viewModelScope.launch {
            moveToLoading()
            val result = appApi.checkAppVersion()
            if (result.isSuccess) {
                // Relies on a successful result always carrying non-null successData.
                _checkVersionData.emit(result.successData!!)
            }
            autoMoveTargetLoadingState(result)
        }
    }
}
