/*
 * Holds integer codes 1 to 3 for the kinds of after-sale request. The nested Type IntDef lets lint
 * flag other ints wherever it is applied.
 */
package com.synora.market.order.constant

import androidx.annotation.IntDef

object AfterType {

    /**
     * 退款
     */
    const val TYPE_REFUND_ONLY = 1


    /**
     * 换货
     */
    const val TYPE_EXCHANGE_GOODS = 2


    /**
     * 退款退货
     */
    const val TYPE_REFUND_RETURN = 3

    @IntDef(value = [TYPE_EXCHANGE_GOODS, TYPE_REFUND_ONLY, TYPE_REFUND_RETURN])
    annotation class Type
}
