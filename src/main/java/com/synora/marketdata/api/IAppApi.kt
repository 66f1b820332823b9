package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.HelperItemEntity
import com.synora.marketdata.response.HelperTabEntity
import com.synora.marketdata.response.VersionCheckEntity

import kotlin.Unit

/**
 * App相关的接口
 */
interface IAppApi {

    // 投诉和意见反馈
    suspend fun submitComplaintsAndFeedback(content: String, pics: List<String>): Result<Unit>

    // 检查应用版本号
    suspend fun checkAppVersion(): Result<VersionCheckEntity?>

    // 获取帮助中心类别
    suspend fun getHelperTabInfo(): Result<List<HelperTabEntity>>

    // 获取帮助中心具体内容
    suspend fun getHelperItems(id: Long): Result<List<HelperItemEntity>>
}
