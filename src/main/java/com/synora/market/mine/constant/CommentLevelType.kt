/*
 * Defines integer codes for negative, medium and favourable review levels, plus a runtime-retained
 * Type annotation.
 */
package com.synora.market.mine.constant

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * 评价的等级
 */
object CommentLevelType {
    const val TYPE_NEGATIVE = -1 // 差评
    const val TYPE_MEDIUM = 0 // 中评
    const val TYPE_FAVOURABLE = 1 // 好评

    @Retention(AnnotationRetention.RUNTIME)
    annotation class Type
}
