package com.baidu.lbs.net.entity

import com.baidu.lbs.net.config.RequireConfig.RequestParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.HeadParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.PullFileParam
import com.baidu.lbs.net.config.RequireConfig.RequestParam.PushFileParam

/**
 * 参数聚合实体类
 *
 * @param kvParam 普通的 map 参数
 * @param pushFileParam 请求文件的参数 如果是 get 请求则不需要关注
 * @param pullFileParam 下载文件的参数
 * @param headParam 请求头参数
 */
data class ParamsAggregateEntity(val kvParam: RequestParam.KVParam,
    val pushFileParam: PushFileParam?,
    val pullFileParam: PullFileParam?,
    val headParam: HeadParam)
