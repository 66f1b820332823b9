package com.synora.marketdata.response

/**
 * 获取用户认证状态
 *
 * @property auth 认证状态0：未认证，1：已认证
 */
data class AuthEntity(
    val auth: Int
)
