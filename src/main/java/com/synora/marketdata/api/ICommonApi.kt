/*
 * Declares shared suspending calls for file upload, SMS codes, the area tree and a map image,
 * where getMapImg returns the raw OkHttp Response rather than parsed data.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.AreaThreeData
import com.synora.marketdata.response.PushFileEntity

import java.io.File

import kotlin.Unit

import okhttp3.Response

interface ICommonApi {

    // 文件上传
    suspend fun pushFile(file: File): Result<PushFileEntity>

    // 获取验证码
    suspend fun sendSms(way: Int, phoneNum: String): Result<Unit>

    // 获取地址三级
    suspend fun getAreaTree(): Result<AreaThreeData>

    //获取百度地图
    suspend fun getMapImg(latitude: Double, longitude: Double): Result<Response>

}
