/*
 * Provides Int extension checks for each CommentLevel code. Each is a plain equality, so any other
 * value returns false from all three.
 */
@file:JvmName("CommentLevelKt")

package com.synora.market.order.constant

fun Int.isCommentFavourable() = this == CommentLevel.LEVEL_COMMENT_FAVOURABLE

fun Int.isCommentMedium() = this == CommentLevel.LEVEL_COMMENT_MEDIUM

fun Int.isCommentNegative() = this == CommentLevel.LEVEL_COMMENT_NEGATIVE
