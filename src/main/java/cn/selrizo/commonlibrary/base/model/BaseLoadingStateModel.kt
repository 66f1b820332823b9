/*
 * Keeps one loading state per model as a StateFlow that UI code collects. Each moveTo method
 * replaces the value with a new Loading, Error or Success that carries a sign and an optional
 * payload.
 */
package cn.selrizo.commonlibrary.base.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 基础的加载状态的model
 *
 */
abstract class BaseLoadingStateModel : BaseInstanceStateModel() {
    /**
     * Default signs 0 to 4 tell a refresh apart from a load-more and its outcomes. None uses
     * Int.MIN_VALUE, so it matches none of them.
     */
    companion object {
        const val SIGN_DEFAULT_LOADING_REFRESH = 0
        const val SIGN_DEFAULT_LOADING_MORE = 1
        const val SIGN_DEFAULT_LOADING_MORE_ERROR = 2
        const val SIGN_DEFAULT_LOADING_MORE_SUCCESS_HAVE_MORE_DATA = 3
        const val SIGN_DEFAULT_LOADING_MORE_SUCCESS_NON_MORE_DATA = 4
    }

    private val _loadingState = MutableStateFlow<LoadingState>(LoadingState.None)
    val loadingState: StateFlow<LoadingState> = _loadingState.asStateFlow()

    fun moveToLoading(sign: Int = SIGN_DEFAULT_LOADING_REFRESH, any: Any? = null): Boolean {
        // On a MutableStateFlow, tryEmit sets the value without suspending and returns true. Each
        // call builds a new instance, and these classes use identity equality, so repeating the
        // same state still reaches collectors.
        return _loadingState.tryEmit(LoadingState.Loading(sign, any))
    }

    fun moveToError(
        ex: Exception,
        sign: Int = SIGN_DEFAULT_LOADING_REFRESH,
        any: Any? = null
    ): Boolean {
        return _loadingState.tryEmit(LoadingState.Error(ex, sign, any))
    }

    fun moveToSuccess(sign: Int = SIGN_DEFAULT_LOADING_REFRESH, any: Any? = null): Boolean {
        return _loadingState.tryEmit(LoadingState.Success(sign, any))
    }

    sealed class LoadingState(val sign: Int, val any: Any? = null) {
        object None : LoadingState(Int.MIN_VALUE)
        class Loading(sign: Int, any: Any? = null) : LoadingState(sign, any)
        class Error(val ex: Exception, sign: Int, any: Any? = null) : LoadingState(sign, any)
        class Success(sign: Int, any: Any? = null) : LoadingState(sign, any)
    }
}
