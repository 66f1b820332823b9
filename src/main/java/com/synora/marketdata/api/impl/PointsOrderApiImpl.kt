/*
 * Sends each call of IPointsOrderApi as one POST request whose path begins with /jifen, and
 * returns the Result from doPost unchanged. Every method follows the same route: it moves onto
 * Dispatchers.IO with withContext, builds a body map from its arguments, and gives doPost a
 * response type token, a path and that map. Nothing is stored between calls, so the methods need
 * no call order and do not depend on one another.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IPointsOrderApi
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.request.OrderMasterOtherInfoEntity
import com.synora.marketdata.response.AftercareNegotiationHistoryEntity2
import com.synora.marketdata.response.PointsAftercareDetailEntity
import com.synora.marketdata.response.PointsCreateOrderEntity
import com.synora.marketdata.response.PointsMyOrderListData
import com.synora.marketdata.response.PointsOrderDetailEntity
import com.synora.marketdata.response.PointsOrderPackageTrajectoryEntity
import com.synora.marketdata.response.PointsOrderReportPackageEntity
import com.synora.marketdata.response.PointsSettleAccountsData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Has no fields, so separate instances behave the same and carry no per-call state.
 */
class PointsOrderApiImpl : IPointsOrderApi {

    /**
     * A null addressId is sent as -1 rather than left out, so the body always holds the key; for
     * example, settleAccounts(null, goods) posts {addressId=-1, goodsList=goods}. An empty
     * goodsList is sent as an empty list, not dropped.
     */
    override suspend fun settleAccounts(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>,
    ): Result<PointsSettleAccountsData> = withContext(Dispatchers.IO) {
        // The anonymous GenericResponseType subclass keeps its full generic argument, here
        // BaseResponse<PointsSettleAccountsData>, in its superclass signature, so that argument
        // survives erasure and can be read at runtime; every method in the class builds one in the
        // same way.
        doPost(
            object : GenericResponseType<BaseResponse<PointsSettleAccountsData>>() {},
            "/jifen/order/settle",
            mapOf(
                "addressId" to (addressId ?: -1L),
                "goodsList" to goodsList,
            ),
        )
    }

    /**
     * Uses the same -1 rule for a null addressId as settleAccounts. The two lists are put into the
     * body as they are, with no length or content check.
     */
    override suspend fun createOrder(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>,
        orderMasterOtherInfoList: List<OrderMasterOtherInfoEntity>,
    ): Result<PointsCreateOrderEntity> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<PointsCreateOrderEntity>>() {},
            "/jifen/order/create",
            mapOf(
                "addressId" to (addressId ?: -1L),
                "goodsList" to goodsList,
                "orderMasterOtherInfoList" to orderMasterOtherInfoList,
            ),
        )
    }

    /**
     * The tab value is sent under the key "status", not "tabType", so the caller's tab number must
     * already equal the status code the path expects. pageNum and pageSize are passed with no
     * range check.
     */
    override suspend fun getOrderList(
        tabType: Int,
        pageNum: Int,
        pageSize: Int,
    ): Result<PointsMyOrderListData> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<PointsMyOrderListData>>() {},
            "/jifen/order/page",
            mapOf(
                "status" to tabType,
                "pageNum" to pageNum,
                "pageSize" to pageSize,
            ),
        )
    }

    /**
     * This path sits under /jifen/user/order, while the settle, create and page paths sit under
     * /jifen/order.
     */
    override suspend fun getOrderDetail(id: Long): Result<PointsOrderDetailEntity> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<PointsOrderDetailEntity>>() {},
            "/jifen/user/order/detail",
            mapOf("id" to id),
        )
    }

    /**
     * All six arguments go into the body without validation. With Result<Unit>, callers learn only
     * whether the request succeeded.
     */
    override suspend fun approvedAfter(
        detailOrderId: Long,
        afterType: Int,
        logisticsStatus: Int,
        reason: Int,
        remark: String,
        pics: List<String>,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/jifen/order/approvedAfter",
            mapOf(
                "detailOrderId" to detailOrderId,
                "afterType" to afterType,
                "logisticsStatus" to logisticsStatus,
                "reason" to reason,
                "remark" to remark,
                "pics" to pics,
            ),
        )
    }

    /**
     * The body key here is "orderId", while other methods use "id" for the same kind of value.
     * Keys are fixed per path, so a new method must copy the exact key its path expects.
     */
    override suspend fun cancelOrder(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/jifen/user/order/cancelOrder",
            mapOf("orderId" to orderId),
        )
    }

    /**
     * Has the same body shape as cancelOrder and differs only in its path.
     */
    override suspend fun queRenShouHuo(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/jifen/user/order/queRenShouHuo",
            mapOf("orderId" to orderId),
        )
    }

    /**
     * Unlike approvedAfter, this sends contactWay and omits afterType and logisticsStatus, and it
     * posts to a path under /jifen/user/order.
     */
    override suspend fun applyPlatformIntervention(
        detailOrderId: Long,
        contactWay: String,
        reason: Int,
        remark: String,
        pics: List<String>,
    ): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/jifen/user/order/approvedPlatformAfter",
            mapOf(
                "detailOrderId" to detailOrderId,
                "contactWay" to contactWay,
                "reason" to reason,
                "remark" to remark,
                "pics" to pics,
            ),
        )
    }

    /**
     * Both values are sent as given. The result is decoded as a list, so the type token names the
     * element type.
     */
    override suspend fun getNegotiationHistory(
        id: Long,
        afterOrderStatus: Int,
    ): Result<List<AftercareNegotiationHistoryEntity2>> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<List<AftercareNegotiationHistoryEntity2>>>() {},
            "/jifen/user/order/after/history",
            mapOf(
                "id" to id,
                "afterOrderStatus" to afterOrderStatus,
            ),
        )
    }

    override suspend fun aftercareDetail(id: Long): Result<PointsAftercareDetailEntity> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<PointsAftercareDetailEntity>>() {},
            "/jifen/user/order/approvedAfter/detail",
            mapOf("id" to id),
        )
    }

    /**
     * Sends the value under "id" to a path below after/, unlike queRenShouHuo, which uses
     * "orderId" and the order-level path.
     */
    override suspend fun huanHuoQueRenShouHuo(id: Long): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/jifen/user/order/after/queRenShouHuo",
            mapOf("id" to id),
        )
    }

    override suspend fun quXiaoShenQingShouHou(id: Long): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/jifen/user/order/after/cancel",
            mapOf("id" to id),
        )
    }

    /**
     * The orderId parameter is sent under the key "id", next to addressId.
     */
    override suspend fun changeOrderAddress(orderId: Long, addressId: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<Unit>>() {},
                "/jifen/user/order/updateAddress",
                mapOf(
                    "id" to orderId,
                    "addressId" to addressId,
                ),
            )
        }

    override suspend fun deleteOrder(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/jifen/user/order/delOrder",
            mapOf("orderId" to orderId),
        )
    }

    /**
     * Sends the id under "id". getPackageTrack posts the same body shape to this path with
     * /history added.
     */
    override suspend fun getOrderReportPackage(id: Long): Result<List<PointsOrderReportPackageEntity>> =
        withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<List<PointsOrderReportPackageEntity>>>() {},
                "/jifen/order/logistics/myBaoGuo",
                mapOf("id" to id),
            )
        }

    override suspend fun getPackageTrack(id: Long): Result<List<PointsOrderPackageTrajectoryEntity>> =
        withContext(Dispatchers.IO) {
            doPost(
                object : GenericResponseType<BaseResponse<List<PointsOrderPackageTrajectoryEntity>>>() {},
                "/jifen/order/logistics/myBaoGuo/history",
                mapOf("id" to id),
            )
        }
}
