/*
 * Posts an orderId to the queRenShouHuo endpoint and returns a Unit Result, without switching
 * dispatcher.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.synora.xinfadicommondata.ext.doPost

suspend fun queRenShouHuoRequest(orderId: Long): Result<Unit> {
    return doPost(
        QueRenShouHuoResponseType(), "/user/order/queRenShouHuo", params = mapOf(
            "orderId" to orderId,
        )
    )
}
