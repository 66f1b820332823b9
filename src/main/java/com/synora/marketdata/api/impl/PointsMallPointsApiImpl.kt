/*
 * Wraps four points-mall endpoints as suspend calls that share one pattern: switch to
 * Dispatchers.IO so the blocking post leaves the caller's dispatcher, then hand doPost a path, a
 * parameter map and an anonymous GenericResponseType subclass. That subclass captures
 * BaseResponse<T> with its full generic argument at runtime, and the call's Result is returned
 * unchanged. Only the bill list sends parameters, and the other calls pass an empty map.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IPointsMallPointsApi
import com.synora.marketdata.response.OrderSaveBillEntity
import com.synora.marketdata.response.PointsMallBillData
import com.synora.marketdata.response.PointsTaskEntity
import com.synora.marketdata.response.PointsVEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PointsMallPointsApiImpl : IPointsMallPointsApi {
    override suspend fun getMinePoints(): Result<PointsVEntity> {
        return withContext(Dispatchers.IO) {
            // This endpoint takes no parameters, so emptyMap() keeps the map argument non-null.
            doPost(object : GenericResponseType<BaseResponse<PointsVEntity>>() {}, "/jifen/user/userPoints", emptyMap())
        }
    }

    override suspend fun getPointsBillList(type: Int, pageNum: Int, pageSize: Int): Result<PointsMallBillData> {
        return withContext(Dispatchers.IO) {
            // type, pageNum and pageSize go to doPost as given, with no range check.
            val map = mapOf("type" to type, "pageNum" to pageNum, "pageSize" to pageSize)
            doPost(object : GenericResponseType<BaseResponse<PointsMallBillData>>() {}, "/jifen/user/points/list", map)
        }
    }

    override suspend fun getPointsTaskInfo(): Result<PointsTaskEntity> {
        return withContext(Dispatchers.IO) {
            doPost(object : GenericResponseType<BaseResponse<PointsTaskEntity>>() {}, "/jifen/user/today/pointsTask", emptyMap())
        }
    }

    override suspend fun checkInPointsTask(): Result<OrderSaveBillEntity> {
        return withContext(Dispatchers.IO) {
            doPost(object : GenericResponseType<BaseResponse<OrderSaveBillEntity>>() {}, "/jifen/user/signIn", emptyMap())
        }
    }
}
