/*
 * Implements ICommonApi by running each request on the IO dispatcher through the doPost and
 * pushFile helpers and returning a Result. The SMS, area-tree and upload calls parse a typed
 * BaseResponse. The upload first compresses the image with Luban, then sends the compressed copy.
 * The map call returns the unparsed OkHttp Response.
 */
package com.synora.marketdata.api.impl

import cn.selrizo.runtime.runtimeApplication
import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.ICommonApi
import com.synora.marketdata.response.AreaThreeData
import com.synora.marketdata.response.PushFileEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import com.synora.xinfadicommondata.ext.pushFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Response
import top.zibin.luban.Luban
import java.io.File

class CommonApiImpl : ICommonApi {

    override suspend fun sendSms(way: Int, phoneNum: String): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // The anonymous GenericResponseType subclass keeps the full generic type
            // BaseResponse<Unit> available so the reply can be parsed into it.
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/sendSMS",
                mapOf("phoneNum" to phoneNum, "way" to way)
            )
        }
    }

    override suspend fun getAreaTree(): Result<AreaThreeData> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<AreaThreeData>>() {},
                "/area/dict/treeList",
                mapOf()
            )
        }
    }

    override suspend fun pushFile(file: File): Result<PushFileEntity> {
        return withContext(Dispatchers.IO) {
            // Compress the image into the external cache dir before uploading
            val newFileList = try {
                Luban.with(runtimeApplication)
                    .load(file)
                    .setTargetDir(runtimeApplication.externalCacheDir!!.absolutePath)
                    .get()
            } catch (e: Exception) {
                // return@withContext leaves only the withContext block, so no upload happens and
                // the error becomes this function's result. This includes a null external cache
                // dir, because the !! throws inside the try.
                return@withContext Result.Error(e)
            }

            val finalFile = newFileList[0]

            // The compressed file's name is sent both as the upload file name and as the "name"
            // parameter.
            pushFile(
                object : GenericResponseType<BaseResponse<PushFileEntity>>() {},
                "/upload/image",
                "file",
                finalFile.name,
                finalFile,
                mapOf("name" to finalFile.name)
            )
        }
    }

    override suspend fun getMapImg(latitude: Double, longitude: Double): Result<Response> {
        return withContext(Dispatchers.IO) {
            // This doPost overload takes no response type, so the caller gets the raw Response to
            // read itself.
            doPost(
                "/waybill/realtimeMap",
                mapOf("latitude" to latitude, "longitude" to longitude)
            )
        }
    }
}
