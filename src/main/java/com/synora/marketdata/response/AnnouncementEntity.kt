package com.synora.marketdata.response

/**
 * @property id 公告信息主键
 * @property msgName 公告标题
 * @property msgContent 公告内容
 * @property sendTime 发布时间
 */
data class AnnouncementEntity(
    val id: Long,
    val msgName: String,
    val msgContent: String,
    val sendTime: String
)
