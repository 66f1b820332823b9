/*
 * Implements the feedback, help-document and version-check requests of IAppApi. Each method
 * switches to Dispatchers.IO and calls doPost with an anonymous GenericResponseType subclass, an
 * endpoint path and a parameter map, returning what doPost yields. No state is kept between calls,
 * so they can run in any order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IAppApi
import com.synora.marketdata.response.HelperItemEntity
import com.synora.marketdata.response.HelperTabEntity
import com.synora.marketdata.response.VersionCheckEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AppApiImpl : IAppApi {
    /**
     * The pics list goes into the map as a list value, not joined into one string, and an empty
     * list is sent as is.
     */
    override suspend fun submitComplaintsAndFeedback(content: String, pics: List<String>): Result<Unit> =
        withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {}, "/user/complain",
                mapOf(
                    "content" to content,
                    "pics" to pics
                ),
            )
        }

    /**
     * Nesting List<HelperTabEntity> inside the anonymous type token keeps the element type
     * available at runtime.
     */
    override suspend fun getHelperTabInfo(): Result<List<HelperTabEntity>> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<List<HelperTabEntity>>>() {}, "/help/docType",
            emptyMap()
        )
    }

    /**
     * The id is sent under the key id.
     */
    override suspend fun getHelperItems(id: Long): Result<List<HelperItemEntity>> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<List<HelperItemEntity>>>() {}, "/help/docInfoList",
            mapOf(
                "id" to id
            )
        )
    }

    /**
     * The call needs no parameters, so an empty map is posted.
     */
    override suspend fun checkAppVersion(): Result<VersionCheckEntity> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<VersionCheckEntity>>() {}, "/app/ver/current",
            emptyMap()
        )
    }
}
