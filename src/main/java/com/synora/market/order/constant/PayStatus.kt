/*
 * Holds payment state codes 0 to 5: unpaid, user-cancelled, timed out, in progress, completed and
 * failed. The Status IntDef covers all six for lint checks.
 */
package com.synora.market.order.constant

import androidx.annotation.IntDef

object PayStatus {

    const val STATUS_TO_BE_PAID = 0             // 未支付
    const val STATUS_USER_CANCEL = 1            // 用户取消
    const val STATUS_PAY_TIME_OUT = 2           // 支付超时
    const val STATUS_PAYING = 3                 // 支付中
    const val STATUS_PAY_COMPLETE = 4           // 支付完成
    const val STATUS_PAY_FAIL = 5               // 支付失败

    @IntDef(value = [STATUS_TO_BE_PAID, STATUS_USER_CANCEL, STATUS_PAY_TIME_OUT, STATUS_PAYING, STATUS_PAY_COMPLETE, STATUS_PAY_FAIL])
    annotation class Status
}
