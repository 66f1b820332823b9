/*
 * Declares suspend calls for the user's points: a paged bill list, the current balance, task info
 * and a task check-in, each wrapped in a Result.
 */
package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
import com.synora.marketdata.response.OrderSaveBillEntity
import com.synora.marketdata.response.PointsMallBillData
import com.synora.marketdata.response.PointsTaskEntity
import com.synora.marketdata.response.PointsVEntity

/**
 * checkInPointsTask returns OrderSaveBillEntity, the same type that IOrderApi.orderSaveBill
 * returns.
 */
interface IPointsMallPointsApi {

    /**
     * 我的螃蟹数（积分）列表
     * 积分变动类型： [0(全部)] [1(积分收入)] [2(积分支出)]
     * @param type
     * @param pageNum
     * @param pageSize
     */
    suspend fun getPointsBillList(
        type: Int,
        pageNum: Int, pageSize: Int = 10
    ): Result<PointsMallBillData>

    /**
     * 我的积分（螃蟹数）
     */
    suspend fun getMinePoints(): Result<PointsVEntity>

    /**
     * 积分（螃蟹数）任务
     */
    suspend fun getPointsTaskInfo(): Result<PointsTaskEntity>

    /**
     * 积分（螃蟹数）任务签到
     */
    suspend fun checkInPointsTask(): Result<OrderSaveBillEntity>
}
