/*
 * Holds integer codes 0 to 3 for a review's state on an order, from not yet reviewed through
 * expired and user-deleted. The Status IntDef groups all four so lint can check annotated members.
 */
package com.synora.market.order.constant

import androidx.annotation.IntDef

object CommentStatus {

    const val STATUS_NOT_COMMENT = 0                        // 还未评价
    const val STATUS_ALREADY_COMMENT = 1                        // 已经评价
    const val STATUS_TIME_OUT_DOT_CAN_COMMENT = 2      // 时间过期不可以再评价
    const val STATUS_DELETE_COMMENT_BY_USER = 3         // 用户主动删除评价

    @IntDef(
        value = [
            STATUS_NOT_COMMENT,
            STATUS_ALREADY_COMMENT,
            STATUS_TIME_OUT_DOT_CAN_COMMENT,
            STATUS_DELETE_COMMENT_BY_USER
        ]
    )
    annotation class Status
}
