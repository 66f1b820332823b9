/*
 * Holds integer codes 1 to 6 for an order's progress, from awaiting merchant confirmation through
 * shipping, receipt or pick-up, to completed or closed. The Status IntDef lists all six so lint
 * can flag other ints on annotated parameters and fields.
 */
package com.synora.market.order.constant

import androidx.annotation.IntDef

object OrderStatus {

    const val STATUS_TO_BE_CONFIRMED = 1              // 未发货（商家待确认）
    const val STATUS_TO_BE_SHIPPED = 2                // 未收货（卖家待发货）
    const val STATUS_TO_BE_RECEIVED = 3                // 运输中（买家待收货）
    const val STATUS_TO_BE_COLLECTED = 4               // 待自提
    const val STATUS_TRANSACTION_COMPLETE = 5          // 交易完成
    const val STATUS_TRANSACTION_CLOSING = 6           // 交易关闭

    @IntDef(value = [
        STATUS_TO_BE_CONFIRMED,
        STATUS_TO_BE_SHIPPED,
        STATUS_TO_BE_RECEIVED,
        STATUS_TO_BE_COLLECTED,
        STATUS_TRANSACTION_COMPLETE,
        STATUS_TRANSACTION_CLOSING
    ])
    annotation class Status
}
