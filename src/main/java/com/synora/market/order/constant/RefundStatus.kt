/*
 * Holds refund progress codes 1 to 7. getStatusResume maps each code to a Chinese label for
 * display. Because codes start at 1, the value 0 is not a refund state and, like any unlisted
 * value, maps to 未知.
 */
package com.synora.market.order.constant

object RefundStatus {

    const val STATUS_TO_BE_HANDLED_BY_THE_SELLER = 1        // 待卖家处理
    const val STATUS_REFUND_REFUSED = 2                      // 已拒绝退款
    const val STATUS_TO_BE_REFUNDED_BY_THE_SELLER = 3        // 待卖家退款
    const val STATUS_PLATFORM_HAS_INTERVENED = 4             // 平台已介入
    const val STATUS_REFUND_SUCCEEDED = 5                    // 退款成功
    const val STATUS_REFUND_CLOSE = 6                        // 退款关闭
    const val STATUS_NO_REFUND_FOR_EXCHANGE = 7              // 换货无退款

    /**
     * 获取退款状态的描述
     *
     * @param status 退款状态的对应整字
     */
    fun getStatusResume(status: Int) = when (status) {
        // Each branch mirrors one constant. For example, 5 gives 退款成功, while 0 or 8 gives 未知.
        STATUS_TO_BE_HANDLED_BY_THE_SELLER -> "待卖家处理"
        STATUS_REFUND_REFUSED -> "已拒绝退款"
        STATUS_TO_BE_REFUNDED_BY_THE_SELLER -> "待卖家退款"
        STATUS_PLATFORM_HAS_INTERVENED -> "平台已介入"
        STATUS_REFUND_SUCCEEDED -> "退款成功"
        STATUS_REFUND_CLOSE -> "退款关闭"
        STATUS_NO_REFUND_FOR_EXCHANGE -> "换货无退款"
        else -> "未知"
    }


}
