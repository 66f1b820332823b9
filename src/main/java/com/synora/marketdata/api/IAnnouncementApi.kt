package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.AnnouncementEntity
import com.synora.marketdata.response.MessageData

import kotlin.Unit

/**
 * 公告相关api
 */
interface IAnnouncementApi {

    // 系统邮件
    suspend fun getSystemMail(pageNum: Int, pageSize: Int = 10): Result<MessageData>

    // 已读系统邮件
    suspend fun read(id: Long): Result<Unit>

    // 获取最新的一条系统通知
    suspend fun getLatestAnnouncement(): Result<AnnouncementEntity>
}
