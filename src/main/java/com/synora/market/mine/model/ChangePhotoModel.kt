/*
 * Runs two independent requests that share one loading state. requestSmsCode asks the common API
 * to send an SMS for a photo value, and requestChangePhoto submits the old value, the new value
 * and a code to the user API. Each request launches in viewModelScope, calls moveToLoading, emits
 * to its own replay-1 flow and then hands the result to autoMoveTargetLoadingState.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.CommonApiImpl
import com.synora.marketdata.api.impl.UserApiImpl
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class ChangePhotoModel: BaseLoadingStateModel() {

    private val commonApi: ICommonApi = CommonApiImpl()

    private val userApi: IUserApi = UserApiImpl()

    private val _smsCodeResultFlow = MutableSharedFlow<Boolean>(replay = 1)
    val smsCodeResultFlow = _smsCodeResultFlow.asSharedFlow()

    /**
     * The Pair holds the success flag and the newPhoto that was requested, so collectors get the
     * submitted value without another lookup.
     */
    private val _changePhotoResultFlow = MutableSharedFlow<Pair<Boolean, String>>(replay = 1)
    val changePhotoResultFlow = _changePhotoResultFlow.asSharedFlow()

    fun requestSmsCode(photo: String) {
        viewModelScope.launch {
            moveToLoading()

            val result = commonApi.sendSms(3, photo)

            _smsCodeResultFlow.emit(result.isSuccess)

            autoMoveTargetLoadingState(result)
        }
    }

    fun requestChangePhoto(oldPhoto: String, newPhoto: String, code: String) {
        viewModelScope.launch {
            moveToLoading()

            val result = userApi.changeUserPhoto(oldPhoto, newPhoto, code)

            // newPhoto is paired in even when the call fails, so collectors must check the flag
            // first.
            _changePhotoResultFlow.emit(Pair(result.isSuccess, newPhoto))

            autoMoveTargetLoadingState(result)
        }
    }
}
