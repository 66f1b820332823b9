package com.synora.marketdata.response

/**
 * 【通用】帮助列表详细项
 */
data class HelperItemEntity(
    val id: Long,  // 后端返回ID
    val title: String
)
