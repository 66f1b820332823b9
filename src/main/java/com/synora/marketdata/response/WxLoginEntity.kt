package com.synora.marketdata.response

/**
 * @Description 微信登陆实体类
 */
data class WxLoginEntity(
    // 微信openid
    val openid: String,
    // 微信unionid
    val unionid: String,
    // 是否绑定手机号
    val isBindMobile: Boolean,
    // 用户id
    val id: Long,
    // 用户账号
    val account: String,
    // 邮箱
    val email: String,
    // 手机号
    val mobile: String,
    // 用户Token
    val token: String,
    // 用户Token过期时间
    val expireTimestamp: Long,
)
