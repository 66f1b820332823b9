package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.request.PushGoodsCommentEntity
import com.synora.marketdata.response.CommentEntity
import com.synora.marketdata.response.CommentListData
import com.synora.marketdata.response.DaiPingJiaCountEntity
import com.synora.marketdata.response.GoodsDetailCommentData

import kotlin.Unit

/**
 * 评论相关Api
 */
interface ICommentApi {

    // 评论
    suspend fun pushComment(
        sellerId: Long,
        masterOrderId: Long,
        descStar: Int,
        logisticsStar: Int,
        attitudeStar: Int,
        goods: List<PushGoodsCommentEntity>
    ): Result<Unit>

    // 评论列表
    suspend fun getCommentList(appraise: Int, pageNum: Int, pageSize: Int = 10): Result<CommentListData>


    // 评论详情
    suspend fun getCommentDetail(id: Long): Result<CommentEntity>

    // 修改评论
    suspend fun reviseComment(id: Long, appraise: Int, info: String, pics: List<String>): Result<Unit>


    // 获取某个商品的评价
    suspend fun getGoodsComments(
        goodsId: Long,
        appraise: Int?,
        pageNum: Int,
        pageSize: Int = 10
    ): Result<GoodsDetailCommentData>

    // 获取待评价数目
    suspend fun getDaiPingJiaCount(): Result<DaiPingJiaCountEntity>
}
