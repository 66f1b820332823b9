/*
 * Turns failed loads into a short toast. The Result and LoadingState.Error overloads both end in
 * Exception.tryFriendlyTips, which shows a TipError's message, stays silent for EmptyError and
 * shows a generic retry text otherwise.
 */
package com.synora.market.util

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.util.showShort
import com.baidu.lbs.net.error.EmptyError
import com.baidu.lbs.net.result.Result
import com.synora.xinfadicommondata.exception.TipError

fun Result<*>.tryFriendlyTips() {
    if (isSuccess) return
    // An intercepted result gets no tip, and neither does a failure that carries no exception.
    if (isInterceptResult) return
    errorException?.run {
        tryFriendlyTips()
    }
}

fun BaseLoadingStateModel.LoadingState.Error.tryFriendlyTips() {
    ex.tryFriendlyTips()
}

fun Exception.tryFriendlyTips() {
    if (this is TipError) {
        // A TipError with a null message falls back to the generic text.
        showShort(message ?: "加载失败, 请重试")
        return
    }

    if (this is EmptyError) {
        return
    }

    showShort("加载失败, 请重试")
}

/**
 * A distinct JVM name is needed because the extension above compiles to a static method with the
 * same name and parameter.
 */
@JvmName("tryFriendlyTipsOf")
fun tryFriendlyTips(error: BaseLoadingStateModel.LoadingState.Error) = error.tryFriendlyTips()
