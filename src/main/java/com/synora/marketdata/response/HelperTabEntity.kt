package com.synora.marketdata.response

/**
 * 【通用】帮助Tab实体
 */
data class HelperTabEntity(
    val id: Long,
    val title: String,
)
