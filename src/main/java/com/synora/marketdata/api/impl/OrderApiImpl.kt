package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.response.MyOrderListData
import com.synora.marketdata.response.OrderDetailEntity
import com.synora.marketdata.response.OrderPackageTrajectoryEntity
import com.synora.marketdata.response.OrderReportPackageEntity
import com.synora.marketdata.response.OrderSaveBillEntity
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * This class keeps no state. Each function makes one doPost call to a fixed path and returns its
 * Result.
 */
class OrderApiImpl {

    /**
     * withContext(Dispatchers.IO) runs the request off the caller's thread, so these functions can
     * be called from the main thread. The result resumes on the caller's context.
     */
    suspend fun getOrderDetail(
        id: Long,
    ): Result<OrderDetailEntity> = withContext(Dispatchers.IO) {
        // The empty object body creates an anonymous subclass. Because of that, the full generic
        // type, including the entity or list inside BaseResponse, stays in its superclass
        // signature at runtime; a plain type reference would lose it to erasure.
        doPost(
            type = object : GenericResponseType<BaseResponse<OrderDetailEntity>>() {},
            path = "/user/order/detail",
            params = mapOf("id" to id),
        )
    }

    suspend fun getOrderList(
        status: Int,
        pageNum: Int,
        searchName: String,
        pageSize: Int,
    ): Result<MyOrderListData> = withContext(Dispatchers.IO) {
        // The map keys are the request field names. Renaming a Kotlin parameter leaves them
        // unchanged, but renaming a key does not. searchName is always sent, even when empty.
        doPost(
            type = object : GenericResponseType<BaseResponse<MyOrderListData>>() {},
            path = "/order/page",
            params = mapOf(
                "status" to status,
                "pageNum" to pageNum,
                "searchName" to searchName,
                "pageSize" to pageSize,
            ),
        )
    }

    /**
     * 获取订单包裹列表
     */
    suspend fun getOrderReportPackage(
        id: Long,
    ): Result<List<OrderReportPackageEntity>> = withContext(Dispatchers.IO) {
        doPost(
            type = object : GenericResponseType<BaseResponse<List<OrderReportPackageEntity>>>() {},
            path = "/order/logistics/myBaoGuo",
            params = mapOf("id" to id),
        )
    }

    /**
     * 物流信息
     */
    suspend fun getPackageTrack(
        id: Long,
    ): Result<List<OrderPackageTrajectoryEntity>> = withContext(Dispatchers.IO) {
        doPost(
            type = object : GenericResponseType<BaseResponse<List<OrderPackageTrajectoryEntity>>>() {},
            path = "/order/logistics/myBaoGuo/history",
            params = mapOf("id" to id),
        )
    }

    /**
     * 确认收货
     */
    suspend fun huanHuoQueRenShouHuo(
        id: Long,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            type = object : GenericResponseType<BaseResponse<Unit>>() {},
            path = "/user/order/after/queRenShouHuo",
            params = mapOf("id" to id),
        )
    }

    suspend fun orderSaveBill(
        orderMasterId: Long,
        billType: Int,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        isDetailed: Int, // 是否含明细
    ): Result<OrderSaveBillEntity> = withContext(Dispatchers.IO) {
        // Every field is sent as given, and isDetailed goes as an Int rather than a Boolean.
        doPost(
            type = object : GenericResponseType<BaseResponse<OrderSaveBillEntity>>() {},
            path = "/order/saveBill",
            params = mapOf(
                "orderMasterId" to orderMasterId,
                "billType" to billType,
                "payeeType" to payeeType,
                "payeeCode" to payeeCode,
                "taxpayer" to taxpayer,
                "isDetailed" to isDetailed,
            ),
        )
    }

    suspend fun quXiaoPingTaiJieRu(
        id: Long,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            type = object : GenericResponseType<BaseResponse<Unit>>() {},
            path = "/user/order/after/platform/cancel",
            params = mapOf("id" to id),
        )
    }

    /**
     * 取消售后
     */
    suspend fun quXiaoShenQingShouHou(
        id: Long,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            type = object : GenericResponseType<BaseResponse<Unit>>() {},
            path = "/user/order/after/cancel",
            params = mapOf("id" to id),
        )
    }
}
