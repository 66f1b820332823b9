/*
 * Holds integer codes 0 to 8 for the handling stage of an after-sale case. getStatusResume turns a
 * code into its Chinese label for display. The lookup is one when over the constants, so a new
 * code needs both a const and a branch. A code without a branch shows 未知.
 */
package com.synora.market.order.constant

object HandleStatus {

    const val STATUS_TO_BE_PROCESSED_BY_MERCHANTS = 0                  // 待商家处理
    const val STATUS_MERCHANT_REJECTION = 1                             // 商家拒绝
    const val STATUS_MERCHANT_CONSENT = 2                               // 商家同意
    const val STATUS_TO_BE_PROCESSED_BY_THE_BUYER = 3                   // 待买家处理
    const val STATUS_PLATFORM_INTERVENTION = 4                          // 平台介入
    const val STATUS_EVIDENCE_TO_BE_PROVIDED_BY_THE_SELLER = 5          // 待卖家举证
    const val STATUS_PENDING_PROOF_FROM_BUYER = 6                       // 待买家举证
    const val STATUS_DIRECT_REFUND_FOR_UNCONFIRMED_ORDERS = 7           // 未确认订单直接退款
    const val STATUS_FINAL_AFTER_SALES_STATUS = 8                       // 售后最终态

    /**
     * 获取处理状态的描述
     *
     * @param status 处理状态的对应整字
     */
    fun getStatusResume(status: Int) = when (status) {
        // Any value outside 0..8, including negatives, falls to the else branch. For example, 4
        // gives 平台介入, while 9 or -1 gives 未知.
        STATUS_TO_BE_PROCESSED_BY_MERCHANTS -> "待商家处理"
        STATUS_MERCHANT_REJECTION -> "商家拒绝"
        STATUS_MERCHANT_CONSENT -> "商家同意"
        STATUS_TO_BE_PROCESSED_BY_THE_BUYER -> "待买家处理"
        STATUS_PLATFORM_INTERVENTION -> "平台介入"
        STATUS_EVIDENCE_TO_BE_PROVIDED_BY_THE_SELLER -> "待卖家举证"
        STATUS_PENDING_PROOF_FROM_BUYER -> "待买家举证"
        STATUS_DIRECT_REFUND_FOR_UNCONFIRMED_ORDERS -> "订单未确认直接退款"
        STATUS_FINAL_AFTER_SALES_STATUS -> "售后最终态"
        else -> "未知"
    }

}
