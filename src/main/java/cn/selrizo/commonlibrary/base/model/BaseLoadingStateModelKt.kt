/*
 * Kotlin helpers that test a loading state's type and its sign, either on a StateFlow's current
 * value or on a single state, with Int versions for bare signs. The callback forms run back with
 * the narrowed state only when the type matches and return whether it did, so an if chain can
 * branch and read fields such as ex. Sign checks ignore the state type: an Error with sign 0 still
 * counts as a default refresh.
 */
@file:JvmName("BaseLoadingStateModelKt")

package cn.selrizo.commonlibrary.base.model

import kotlinx.coroutines.flow.StateFlow

/**
 * [BaseLoadingStateModel.LoadingState.Loading]
 *
 */
val StateFlow<BaseLoadingStateModel.LoadingState>.isLoading: Boolean
    get() = this.value is BaseLoadingStateModel.LoadingState.Loading

/**
 * [BaseLoadingStateModel.LoadingState.Error]
 *
 */
val StateFlow<BaseLoadingStateModel.LoadingState>.isError: Boolean
    get() = this.value is BaseLoadingStateModel.LoadingState.Error

/**
 * [BaseLoadingStateModel.LoadingState.Success]
 *
 */
val StateFlow<BaseLoadingStateModel.LoadingState>.isSuccess: Boolean
    get() = this.value is BaseLoadingStateModel.LoadingState.Success


/**
 * [BaseLoadingStateModel.LoadingState.Error]和[BaseLoadingStateModel.LoadingState.Success]
 *
 */
val StateFlow<BaseLoadingStateModel.LoadingState>.isFinished: Boolean
    get() = isError || isSuccess

/**
 * [BaseLoadingStateModel.LoadingState.Loading]
 *
 */
fun BaseLoadingStateModel.LoadingState.isLoading(back: (BaseLoadingStateModel.LoadingState.Loading) -> Unit = {}): Boolean {
    // The smart cast hands back the state already typed as Loading.
    if (this is BaseLoadingStateModel.LoadingState.Loading) {
        back.invoke(this)
        return true
    }
    return false
}

/**
 * [BaseLoadingStateModel.LoadingState.Error]
 *
 */
fun BaseLoadingStateModel.LoadingState.isError(back: (BaseLoadingStateModel.LoadingState.Error) -> Unit = {}): Boolean {
    if (this is BaseLoadingStateModel.LoadingState.Error) {
        back.invoke(this)
        return true
    }
    return false
}

/**
 * [BaseLoadingStateModel.LoadingState.Success]
 *
 */
fun BaseLoadingStateModel.LoadingState.isSuccess(back: (BaseLoadingStateModel.LoadingState.Success) -> Unit = {}): Boolean {
    // Same pattern as isLoading, narrowed to Success.
    if (this is BaseLoadingStateModel.LoadingState.Success) {
        back.invoke(this)
        return true
    }
    return false
}

/**
 * [BaseLoadingStateModel.LoadingState.Error]和[BaseLoadingStateModel.LoadingState.Success]
 *
 */
fun BaseLoadingStateModel.LoadingState.isFinished(back: (BaseLoadingStateModel.LoadingState) -> Unit = {}): Boolean {
    // Calls isError and isSuccess with their empty default callbacks, so back runs exactly once,
    // with this. For example, a Success gives true and back(this), while a Loading gives false and
    // skips back.
    if (isError() || isSuccess()) {
        back.invoke(this)
        return true
    }
    return false
}

/**
 * Compares the sign only, so None, with sign Int.MIN_VALUE, never matches.
 */
val BaseLoadingStateModel.LoadingState.isDefaultLoadingRefresh: Boolean
    get() = this.sign == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_REFRESH

val BaseLoadingStateModel.LoadingState.isDefaultLoadingMore: Boolean
    get() = this.sign == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE

/**
 * Call forms of the two properties above.
 */
@JvmName("isDefaultLoadingRefreshCall")
fun BaseLoadingStateModel.LoadingState.isDefaultLoadingRefresh() = isDefaultLoadingRefresh

/**
 * The JVM name keeps this function apart from the property getter of the same name, which also
 * takes only the receiver.
 */
@JvmName("isDefaultLoadingMoreCall")
fun BaseLoadingStateModel.LoadingState.isDefaultLoadingMore() = isDefaultLoadingMore

val BaseLoadingStateModel.LoadingState.isDefaultLoadingMoreError: Boolean
    get() = this.sign == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE_ERROR

val BaseLoadingStateModel.LoadingState.isDefaultLoadingMoreSuccessAndHaveMoreData: Boolean
    get() = this.sign == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE_SUCCESS_HAVE_MORE_DATA

val BaseLoadingStateModel.LoadingState.isDefaultLoadingMoreBugNonMoreData: Boolean
    get() = this.sign == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE_SUCCESS_NON_MORE_DATA

/**
 * True for signs 2, 3 and 4, meaning a load-more that ended in error or in success with or without
 * more data. Sign 1, still loading more, gives false.
 */
val BaseLoadingStateModel.LoadingState.isDefaultLoadingMoreFinished: Boolean
    get() = this.isDefaultLoadingMoreError
            || this.isDefaultLoadingMoreBugNonMoreData
            || this.isDefaultLoadingMoreSuccessAndHaveMoreData

/**
 * True for signs 3 and 4 only, so an error (sign 2) is excluded.
 */
val BaseLoadingStateModel.LoadingState.isDefaultLoadingMoreSuccess: Boolean
    get() = this.isDefaultLoadingMoreBugNonMoreData
            || this.isDefaultLoadingMoreSuccessAndHaveMoreData

/**
 * The Int forms apply the same sign tests to a bare value. For example,
 * 2.isDefaultLoadingMoreFinished is true, while 2.isDefaultLoadingMoreSuccess is false.
 */
val Int.isDefaultLoadingMoreFinished: Boolean
    get() = this.isDefaultLoadingMoreError
            || this.isDefaultLoadingMoreBugNonMoreData
            || this.isDefaultLoadingMoreSuccessAndHaveMoreData

val Int.isDefaultLoadingMoreSuccess: Boolean
    get() = this.isDefaultLoadingMoreBugNonMoreData
            || this.isDefaultLoadingMoreSuccessAndHaveMoreData

val Int.isDefaultLoadingMore: Boolean
    get() = this == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE

val Int.isDefaultLoadingMoreBugNonMoreData: Boolean
    get() = this == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE_SUCCESS_NON_MORE_DATA

val Int.isDefaultLoadingMoreError: Boolean
    get() = this == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE_ERROR

val Int.isDefaultLoadingMoreSuccessAndHaveMoreData: Boolean
    get() = this == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_MORE_SUCCESS_HAVE_MORE_DATA

/**
 * 0 is also the default sign of every moveTo call, so states emitted without a sign pass this
 * test.
 */
val Int.isDefaultLoadingRefresh: Boolean
    get() = this == BaseLoadingStateModel.SIGN_DEFAULT_LOADING_REFRESH
