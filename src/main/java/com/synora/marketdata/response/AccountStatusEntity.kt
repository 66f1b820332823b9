package com.synora.marketdata.response

/**
 * 账号状态实体类
 */
data class AccountStatusEntity(
    val isUpdated: Int = 0
)
