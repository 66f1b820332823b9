/*
 * Implements ICommentApi by sending each comment operation as a POST to a path under
 * "/goods/appraise". Every method builds a parameter map from its arguments and calls doPost
 * inside withContext(Dispatchers.IO), so the request runs off the caller's thread. Each call
 * passes an anonymous GenericResponseType naming the BaseResponse payload to parse. The class
 * holds no state, so its methods can be called in any order.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.ICommentApi
import com.synora.marketdata.request.PushGoodsCommentEntity
import com.synora.marketdata.response.CommentEntity
import com.synora.marketdata.response.CommentListData
import com.synora.marketdata.response.DaiPingJiaCountEntity
import com.synora.marketdata.response.GoodsDetailCommentData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CommentApiImpl : ICommentApi {

    /**
     * The three star values and the goods list go into one map without any range or emptiness
     * checks, so any limits on them are left to the server.
     */
    override suspend fun pushComment(
        sellerId: Long,
        masterOrderId: Long,
        descStar: Int,
        logisticsStar: Int,
        attitudeStar: Int,
        goods: List<PushGoodsCommentEntity>
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            // The anonymous subclass keeps the generic argument BaseResponse<Unit> readable at
            // runtime, which a plain class literal would lose to erasure; Unit is the payload type
            // for a call whose result carries no data.
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/goods/appraise/publish",
                mapOf(
                    "sellerId" to sellerId,
                    "masterOrderId" to masterOrderId,
                    "descStar" to descStar,
                    "logisticsStar" to logisticsStar,
                    "attitudeStar" to attitudeStar,
                    "goods" to goods
                )
            )
        }
    }

    /**
     * The paging values are forwarded unchanged.
     */
    override suspend fun getCommentList(
        appraise: Int,
        pageNum: Int,
        pageSize: Int
    ): Result<CommentListData> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<CommentListData>>() {},
                "/goods/appraise/appraiseList",
                mapOf(
                    "appraise" to appraise,
                    "pageNum" to pageNum,
                    "pageSize" to pageSize
                )
            )
        }
    }

    override suspend fun getCommentDetail(id: Long): Result<CommentEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<CommentEntity>>() {},
                "/goods/appraise/detail",
                mapOf("id" to id)
            )
        }
    }

    /**
     * The pics list is always sent under its key, even when it is empty.
     */
    override suspend fun reviseComment(
        id: Long,
        appraise: Int,
        info: String,
        pics: List<String>
    ): Result<Unit> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/goods/appraise/update",
                mapOf(
                    "id" to id,
                    "appraise" to appraise,
                    "info" to info,
                    "pics" to pics
                )
            )
        }
    }

    override suspend fun getGoodsComments(
        goodsId: Long,
        appraise: Int?,
        pageNum: Int,
        pageSize: Int
    ): Result<GoodsDetailCommentData> {
        // The map's values are typed Any, which is non-null, so appraise cannot be stored when it
        // is null.
        val params = mutableMapOf<String, Any>(
            "goodsId" to goodsId,
            "pageNum" to pageNum,
            "pageSize" to pageSize
        )
        // A null appraise leaves the key out entirely; for example, goodsId 5, page 1, size 10 and
        // appraise null send only those three keys.
        if (appraise != null) {
            params["appraise"] = appraise
        }
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<GoodsDetailCommentData>>() {},
                "/goods/appraise/list",
                params
            )
        }
    }

    /**
     * An empty map means this request sends no parameters.
     */
    override suspend fun getDaiPingJiaCount(): Result<DaiPingJiaCountEntity> {
        return withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<DaiPingJiaCountEntity>>() {},
                "/goods/appraise/daipingjia/stat",
                emptyMap<String, Any>()
            )
        }
    }
}
