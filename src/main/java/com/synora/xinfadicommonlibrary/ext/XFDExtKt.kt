/*
 * Formats numbers for display: two-decimal strings, capped counts, coupon amounts without a zero
 * fraction, and fen to yuan.
 */
package com.synora.xinfadicommonlibrary.ext

import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * 保留两位小数 返回String
 */
fun Float.keepTwoDecimalPlacesStr(): String {
    val df = DecimalFormat("0.00")
    df.roundingMode = RoundingMode.HALF_UP
    return df.format(this)
}

/**
 * 如果当前的数大于max(默认99), 则显示为"max+"
 */
fun Int.transFriendlyNumDisplay(max: Int = 99): String {
    return if (this > max) "$max+" else this.toString()
}

/**
 * 直接toString() 会有问题 如 20.00f.toString() -> 20.0
 * 因为优惠券显示 如果有小数位就直接显示 但是如果无小数位就去掉小数点以后的
 */
fun Float.transFriendlyCouponMoney(): String {
    val str = this.toString()
    val split = str.split(".")
    if (split.size > 1) {
        val dp = split[1]
        // Whole-number floats drop the fraction: 20.0f gives "20", while 20.5f stays "20.5".
        if (dp.toIntOrNull() ?: 0 <= 0) {
            return split[0]
        }
    }
    return str
}

/**
 * 分转元
 */
fun Int.fenToYuan(): Float {
    // 150 fen gives 1.5f.
    return this / 100f
}
