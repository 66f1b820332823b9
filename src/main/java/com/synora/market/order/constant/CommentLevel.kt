/*
 * Holds review rating codes 1, 0 and -1, with the medium rating at zero.
 */
package com.synora.market.order.constant

object CommentLevel {
    const val LEVEL_COMMENT_FAVOURABLE = 1      // 好评
    const val LEVEL_COMMENT_MEDIUM = 0          // 中评
    const val LEVEL_COMMENT_NEGATIVE = -1       // 差评
}
