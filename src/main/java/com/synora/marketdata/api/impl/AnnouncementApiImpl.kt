/*
 * Implements the announcement and system-message calls, each moving onto Dispatchers.IO and
 * passing doPost a response type token, an endpoint path and a parameter map; no state is shared
 * between calls.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IAnnouncementApi
import com.synora.marketdata.response.AnnouncementEntity
import com.synora.marketdata.response.MessageData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnnouncementApiImpl : IAnnouncementApi {

    /**
     * The anonymous GenericResponseType subclass keeps BaseResponse<AnnouncementEntity> visible at
     * runtime, which a plain class reference would lose to erasure.
     */
    override suspend fun getLatestAnnouncement(): Result<AnnouncementEntity> = withContext(Dispatchers.IO){
        doPost(object : GenericResponseType<BaseResponse<AnnouncementEntity>>() {}, "/bulletin/getUserNewBulletin",
            emptyMap()
        )
    }

    /**
     * The id is sent under the key messageId, and the Unit payload means only the Result itself
     * comes back.
     */
    override suspend fun read(id: Long): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {}, "/message/opsystem/read",
            mapOf(
                "messageId" to id
            )
        )
    }

    /**
     * pageNum and pageSize pass through unchecked, so zero or negative values are sent as given.
     */
    override suspend fun getSystemMail(pageNum: Int, pageSize: Int): Result<MessageData> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<MessageData>>() {}, "/message/opsystem/list",
            mapOf(
                "pageNum" to pageNum,
                "pageSize" to pageSize
            )
        )
    }

}
