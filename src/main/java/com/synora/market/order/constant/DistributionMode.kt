/*
 * Holds codes for how an order reaches the buyer: 1 for express delivery and 2 for pick-up. These
 * are grouped by the MODE IntDef.
 */
package com.synora.market.order.constant

import androidx.annotation.IntDef

object DistributionMode {

    const val MODE_EXPRESS_DELIVERY = 1          // 快递配送
    const val MODE_PICK_UP = 2                 // 自提

    @IntDef(value = [MODE_EXPRESS_DELIVERY, MODE_PICK_UP])
    annotation class MODE
}
