/*
 * Holds codes for how a coupon was chosen: 1 by the system, 2 by the user, and 3 when no coupon is
 * used.
 */
package com.synora.market.order.constant

object UseCouponState {
    const val STATE_AUTO_BY_SYSTEM = 1              // 系统自动选择
    const val STATE_CHOICE_BY_USER = 2              // 用户选择的
    const val STATE_NOT_CHOICE = 3                  // 不是使用优惠券
}
