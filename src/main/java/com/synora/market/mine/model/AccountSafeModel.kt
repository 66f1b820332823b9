/*
 * Runs account requests through IUserApi on viewModelScope and publishes each outcome on a
 * read-only SharedFlow: account deletion, renaming, account status and auth level. Every request
 * emits its value before passing the result to autoMoveTargetLoadingState. The auth request tags
 * its loading state with a private sign, so isLoadingRequestAuth can tell that state apart from
 * the untagged ones.
 */
package com.synora.market.mine.model

import androidx.lifecycle.viewModelScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import com.synora.market.ktx.autoMoveTargetLoadingState
import com.synora.marketdata.api.IUserApi
import com.synora.marketdata.api.impl.UserApiImpl
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class AccountSafeModel : BaseLoadingStateModel() {

    companion object {
        /**
         * Sign used only by requestUserAuth when moving loading state; isLoadingRequestAuth
         * matches states against it.
         */
        private const val SIGN_REQUEST_AUTH = 100
    }

    private val userApi: IUserApi = UserApiImpl()
    
    /**
     * replay = 1 keeps the last deletion result for collectors that subscribe after the emit.
     */
    private val _deleteAccountFlow = MutableSharedFlow<Boolean>(replay = 1)
    
    val deleteAccountFlow: SharedFlow<Boolean> = _deleteAccountFlow.asSharedFlow()
    private val _changeAccountNameResultFlow = MutableSharedFlow<Pair<Boolean, String>>(replay = 1)
    
    val changeAccountNameResultFlow: SharedFlow<Pair<Boolean, String>> = _changeAccountNameResultFlow.asSharedFlow()
    /**
     * Unlike the other three flows it has no replay, so a status emitted while nothing collects is
     * dropped.
     */
    private val _accountStatusFlow = MutableSharedFlow<Int>()

    val accountStatusFlow: SharedFlow<Int> = _accountStatusFlow.asSharedFlow()
    private val _userAuthFlow = MutableSharedFlow<Int>(replay = 1)

    val userAuthFlow: SharedFlow<Int> = _userAuthFlow.asSharedFlow()
    fun deleteAccount() {
        // Unlike the other requests, this one does not call moveToLoading first.
        viewModelScope.launch {
            val result = userApi.requestDelAccount()
            _deleteAccountFlow.emit(result.isSuccess())
            autoMoveTargetLoadingState(result)
        }
    }

    fun changeAccountName(accountName: String) {
        viewModelScope.launch {
            moveToLoading()
            val result = userApi.updateAccount(accountName)
            // Pairs success with the requested name, e.g. (true, "abc") after renaming to abc, so
            // collectors know which name the result refers to.
            _changeAccountNameResultFlow.emit(result.isSuccess() to accountName)
            autoMoveTargetLoadingState(result)
        }
    }

    fun requestAccountStatus() {
        viewModelScope.launch {
            moveToLoading()

            val result = userApi.getAccountStatus()
            if (result.isSuccess()) {
                // Falls back to 0 when the status value is missing; a failed request emits
                // nothing.
                _accountStatusFlow.emit(result.successData?.isUpdated ?: 0)
            }

            autoMoveTargetLoadingState(result)
        }
    }

    fun requestUserAuth() {
        viewModelScope.launch {
            moveToLoading(SIGN_REQUEST_AUTH)

            val result = userApi.getUserAuthInfo()
            if (result.isSuccess()) {
                // Same fallback to 0 for a missing auth value; on failure the replay cache keeps
                // the previous auth.
                _userAuthFlow.emit(result.successData?.auth ?: 0)
            }

            autoMoveTargetLoadingState(result, SIGN_REQUEST_AUTH)
        }
    }

    /**
     * True only when the state carries SIGN_REQUEST_AUTH, the sign requestUserAuth uses.
     */
    fun isLoadingRequestAuth(state: BaseLoadingStateModel.LoadingState): Boolean = state.sign == SIGN_REQUEST_AUTH
}
