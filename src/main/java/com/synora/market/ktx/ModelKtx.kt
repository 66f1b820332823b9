/*
 * Moves a loading-state model to success or error based on a result. A failed result without an
 * exception is given a bare RuntimeException instead.
 */
package com.synora.market.ktx

import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel

import com.baidu.lbs.net.result.Result

fun BaseLoadingStateModel.autoMoveTargetLoadingState(result: Result<*>, sign: Int = 0, any: Any? = null) {
    if (result.isSuccess) {
        moveToSuccess(sign, any)
    } else {
        moveToError(result.errorException ?: RuntimeException(), sign, any)
    }
}
