/*
 * Exposes the order, after-sales, logistics and billing calls behind IOrderApi as suspend
 * functions that each return a Result. A call enters through an OrderApiImpl method, which moves
 * to Dispatchers.IO. That method then either builds the doPost request itself or hands the same
 * arguments to a top-level *Request function in this file. Several of those pass straight on to a
 * *Coroutine function. Each doPost call here pairs a response type token, a path and a parameter
 * map whose keys repeat the argument names.
 */
package com.synora.marketdata.api.impl

import com.baidu.lbs.net.result.Result
import com.baidu.lbs.net.type.GenericResponseType
import com.synora.marketdata.api.IOrderApi
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.request.OrderMasterOtherInfoEntity
import com.synora.marketdata.response.AftercareDetailEntity
import com.synora.marketdata.response.AftercareNegotiationHistoryEntity2
import com.synora.marketdata.response.ChildrenOrderEntity
import com.synora.marketdata.response.CreateOrderEntity
import com.synora.marketdata.response.MyOrderListData
import com.synora.marketdata.response.OrderDetailEntity
import com.synora.marketdata.response.OrderPackageTrajectoryEntity
import com.synora.marketdata.response.OrderReportPackageEntity
import com.synora.marketdata.response.OrderSaveBillEntity
import com.synora.marketdata.response.SettleAccountsData
import com.synora.xinfadicommondata.base.BaseResponse
import com.synora.xinfadicommondata.ext.doPost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every call here switches to Dispatchers.IO before doing its request, so callers can use these
 * suspend functions from the main thread. Each one returns only once the request has finished.
 *
 * This class keeps no state. Each function makes one doPost call to a fixed path and returns its
 * Result.
 */
class OrderApiImpl : IOrderApi {
    /**
     * 结算
     */
    override suspend fun settleAccounts(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>,
        useOpsystemCouponStates: Int,
        useOpsystemCouponId: Long
    ): Result<SettleAccountsData> = withContext(Dispatchers.IO) {
        // Passes the four arguments on in declaration order. addressId may be null here and is
        // handed on without any check.
        settleAccountsRequest(addressId, goodsList, useOpsystemCouponStates, useOpsystemCouponId)
    }

    /**
     * 创建订单
     */
    override suspend fun createOrder(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>,
        orderMasterOtherInfoList: List<OrderMasterOtherInfoEntity>,
        useOpsystemCouponStates: Int,
        useOpsystemCouponId: Long
    ): Result<CreateOrderEntity> = withContext(Dispatchers.IO) {
        // Forwards to createOrderRequest, which copies both lists before passing them further, so
        // the caller's own lists are not the ones handed on.
        createOrderRequest(
            addressId,
            goodsList,
            orderMasterOtherInfoList,
            useOpsystemCouponStates,
            useOpsystemCouponId
        )
    }

    /**
     * 我的订单列表
     */
    override suspend fun getOrderList(
        status: Int,
        pageNum: Int,
        searchName: String,
        pageSize: Int
    ): Result<MyOrderListData> =
        withContext(Dispatchers.IO) {
            // Arguments go through unchanged. For example, status 1, pageNum 2, searchName "abc"
            // and pageSize 20 become the map status=1, pageNum=2, searchName="abc", pageSize=20,
            // which getOrderListRequest posts to /order/page.
            getOrderListRequest(status, pageNum, searchName, pageSize)
        }


    /**
     * 我的订单详情
     */
    override suspend fun getOrderDetail(id: Long): Result<OrderDetailEntity> =
        withContext(Dispatchers.IO) {
            // getOrderDetailRequest repeats withContext(Dispatchers.IO). Because the dispatcher is
            // already IO at that point, the inner withContext does not dispatch again and simply
            // runs on.
            getOrderDetailRequest(id)
        }

    /**
     * 催发货
     */
    override suspend fun cuiFaHuo(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        // cuiFaHuo and cuiDan below both take only orderId and differ only in the helper they
        // delegate to.
        cuiFaHuoRequest(orderId)
    }

    /**
     * 催单
     */
    override suspend fun cuiDan(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        cuiDanRequest(orderId)
    }


    /**
     * 取消订单
     */
    override suspend fun cancelOrder(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        // Unlike most methods here, the request is built inline rather than through a top-level
        // *Request helper. BaseResponse<Unit> in the type token means only success or failure
        // comes back, with no payload to read.
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/user/order/cancelOrder",
            mapOf("orderId" to orderId)
        )
    }

    /**
     * 删除订单
     */
    override suspend fun delOrder(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        // delOrder and deleteOrder share a signature but route to different helpers
        // (delOrderRequest versus deleteOrderRequest), so a caller must pick the one whose backend
        // call it needs.
        delOrderRequest(orderId)
    }

    /**
     * 确认收货
     */
    override suspend fun queRenShouHuo(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        // Takes orderId, whereas huanHuoQueRenShouHuo below takes an after-sales id and posts to a
        // separate /user/order/after path.
        queRenShouHuoRequest(orderId)
    }

    /**
     * 申请售后
     */
    override suspend fun approvedAfter(
        detailOrderId: Long,
        afterType: Int,
        logisticsStatus: Int,
        reason: Int,
        remark: String,
        pics: List<String>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // pics goes into the map as the List itself, not joined into one string, so its encoding
        // is left to doPost. The Long and Int codes pass through without range checks.
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/user/order/approvedAfter",
            mapOf(
                "detailOrderId" to detailOrderId,
                "afterType" to afterType,
                "logisticsStatus" to logisticsStatus,
                "reason" to reason,
                "remark" to remark,
                "pics" to pics
            )
        )
    }

    /**
     * 售后详情
     */
    override suspend fun aftercareDetail(id: Long): Result<AftercareDetailEntity> =
        withContext(Dispatchers.IO) {
            // Posts to the approvedAfter path with a /detail suffix and a single "id" key. That
            // value is this method's id, not the detailOrderId used when applying.
            doPost(
                object : GenericResponseType<BaseResponse<AftercareDetailEntity>>() {},
                "/user/order/approvedAfter/detail",
                mapOf("id" to id)
            )
        }

    /**
     * 获取售后列表-协商历史
     */
    override suspend fun getNegotiationHistory(
        id: Long,
        afterOrderStatus: Int
    ): Result<List<AftercareNegotiationHistoryEntity2>> = withContext(Dispatchers.IO) {
        // Both id and afterOrderStatus travel unchanged through getNegotiationHistoryRequest to
        // getNegotiationHistoryCoroutine.
        getNegotiationHistoryRequest(id, afterOrderStatus)
    }

    /**
     * 申请平台介入
     */
    override suspend fun applyPlatformIntervention(
        detailOrderId: Long,
        contactWay: String,
        reason: Int,
        remark: String,
        pics: List<String>
    ): Result<Unit> = withContext(Dispatchers.IO) {
        // Sends the same fields as approvedAfter, except that contactWay replaces afterType and
        // logisticsStatus, and posts to approvedPlatformAfter instead.
        doPost(
            object : GenericResponseType<BaseResponse<Unit>>() {},
            "/user/order/approvedPlatformAfter",
            mapOf(
                "detailOrderId" to detailOrderId,
                "contactWay" to contactWay,
                "reason" to reason,
                "remark" to remark,
                "pics" to pics
            )
        )
    }

    /**
     * 换货确认收货
     */
    override suspend fun huanHuoQueRenShouHuo(id: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            // huanHuoQueRenShouHuoRequest posts this id under key "id" to
            // /user/order/after/queRenShouHuo.
            huanHuoQueRenShouHuoRequest(id)
        }


    /**
     * 取消申请售后
     */
    override suspend fun quXiaoShenQingShouHou(id: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            // quXiaoShenQingShouHou and quXiaoPingTaiJieRu both post a lone id, to
            // /user/order/after/cancel and /user/order/after/platform/cancel respectively. Passing
            // an id to the wrong one targets a different after-sales step.
            quXiaoShenQingShouHouRequest(id)
        }

    /**
     * 取消平台介入
     */
    override suspend fun quXiaoPingTaiJieRu(id: Long): Result<Unit> = withContext(Dispatchers.IO) {
        quXiaoPingTaiJieRuRequest(id)
    }

    /**
     * 获取报损的包裹
     */
    override suspend fun getOrderReportPackage(id: Long): Result<List<OrderReportPackageEntity>> =
        withContext(Dispatchers.IO) {
            // This call and getPackageTrack below both post the same "id" key.
            // getPackageTrackRequest uses the same path with /history appended.
            getOrderReportPackageRequest(id)
        }

    /**
     * 根据id获取物流轨迹
     */
    override suspend fun getPackageTrack(id: Long): Result<List<OrderPackageTrajectoryEntity>> =
        withContext(Dispatchers.IO) {
            getPackageTrackRequest(id)
        }

    /**
     * 保存账单信息
     */
    override suspend fun orderSaveBill(
        orderMasterId: Long,
        billType: Int,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        isDetailed: Int
    ): Result<OrderSaveBillEntity> = withContext(Dispatchers.IO) {
        // The six arguments keep their declared order. payeeCode and taxpayer are both String, and
        // billType, payeeType and isDetailed are all Int, so swapped arguments still compile.
        orderSaveBillRequest(orderMasterId, billType, payeeType, payeeCode, taxpayer, isDetailed)
    }

    /**
     * 变更地址
     */
    override suspend fun changeOrderAddress(orderId: Long, addressId: Long): Result<Unit> =
        withContext(Dispatchers.IO) {
            // orderId comes before addressId and both are Long, so swapping them compiles but
            // sends each value under the other key.
            changeOrderAddressRequest(orderId, addressId)
        }


    /**
     * 删除订单
     */
    override suspend fun deleteOrder(orderId: Long): Result<Unit> = withContext(Dispatchers.IO) {
        deleteOrderRequest(orderId)
    }

    /**
     * 获取子订单
     */
    override suspend fun getChildrenOrder(id: Long): Result<ChildrenOrderEntity> =
        withContext(Dispatchers.IO) {
            // Forwards id unchanged through getChildrenOrderRequest to getChildrenOrderCoroutine.
            getChildrenOrderRequest(id)
        }
}

/**
 * Can be called on its own from any coroutine, since it switches to Dispatchers.IO itself.
 * OrderApiImpl.getOrderDetail adds a second, outer switch.
 */
suspend fun getOrderDetailRequest(
    id: Long,
): Result<OrderDetailEntity> = withContext(Dispatchers.IO) {
    doPost(
        type = object : GenericResponseType<BaseResponse<OrderDetailEntity>>() {},
        path = "/user/order/detail",
        params = mapOf("id" to id),
    )
}

suspend fun getOrderListRequest(
    status: Int,
    pageNum: Int,
    searchName: String,
    pageSize: Int,
): Result<MyOrderListData> = withContext(Dispatchers.IO) {
    // mapOf keeps insertion order, so the params iterate as status, pageNum, searchName, pageSize.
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
suspend fun getOrderReportPackageRequest(
    id: Long,
): Result<List<OrderReportPackageEntity>> = withContext(Dispatchers.IO) {
    // The list type is written inside the anonymous GenericResponseType subclass, so the full
    // BaseResponse<List<OrderReportPackageEntity>> argument stays in that class's generic
    // signature despite erasure.
    doPost(
        type = object : GenericResponseType<BaseResponse<List<OrderReportPackageEntity>>>() {},
        path = "/order/logistics/myBaoGuo",
        params = mapOf("id" to id),
    )
}

/**
 * 物流信息
 */
suspend fun getPackageTrackRequest(
    id: Long,
): Result<List<OrderPackageTrajectoryEntity>> = withContext(Dispatchers.IO) {
    // Shares the "id" key with getOrderReportPackageRequest but returns trajectory entries rather
    // than packages.
    doPost(
        type = object : GenericResponseType<BaseResponse<List<OrderPackageTrajectoryEntity>>>() {},
        path = "/order/logistics/myBaoGuo/history",
        params = mapOf("id" to id),
    )
}

/**
 * 确认收货
 */
suspend fun huanHuoQueRenShouHuoRequest(
    id: Long,
): Result<Unit> = withContext(Dispatchers.IO) {
    doPost(
        type = object : GenericResponseType<BaseResponse<Unit>>() {},
        path = "/user/order/after/queRenShouHuo",
        params = mapOf("id" to id),
    )
}

suspend fun orderSaveBillRequest(
    orderMasterId: Long,
    billType: Int,
    payeeType: Int,
    payeeCode: String,
    taxpayer: String,
    isDetailed: Int, // 是否含明细
): Result<OrderSaveBillEntity> = withContext(Dispatchers.IO) {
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

suspend fun quXiaoPingTaiJieRuRequest(
    id: Long,
): Result<Unit> = withContext(Dispatchers.IO) {
    // Posts only "id", so the whole request depends on the caller passing an id for the platform
    // step being cancelled.
    doPost(
        type = object : GenericResponseType<BaseResponse<Unit>>() {},
        path = "/user/order/after/platform/cancel",
        params = mapOf("id" to id),
    )
}

/**
 * 取消售后
 */
suspend fun quXiaoShenQingShouHouRequest(
    id: Long,
): Result<Unit> = withContext(Dispatchers.IO) {
    doPost(
        type = object : GenericResponseType<BaseResponse<Unit>>() {},
        path = "/user/order/after/cancel",
        params = mapOf("id" to id),
    )
}

/**
 * toMutableList builds new lists, so createOrderCoroutine receives copies, and any changes made to
 * them do not reach the caller's lists.
 */
suspend fun createOrderRequest(
    addressId: Long?,
    goodsList: List<OrderCreateEntity>,
    orderMasterOtherInfoList: List<OrderMasterOtherInfoEntity>,
    useOpsystemCouponStates: Int,
    useOpsystemCouponId: Long
): Result<CreateOrderEntity> = createOrderCoroutine(
    addressId,
    goodsList.toMutableList(),
    orderMasterOtherInfoList.toMutableList(),
    useOpsystemCouponStates,
    useOpsystemCouponId
)

/**
 * This helper and the one-line helpers after it add no withContext of their own. The
 * Dispatchers.IO switch comes from the OrderApiImpl method that calls them.
 */
suspend fun cuiFaHuoRequest(orderId: Long): Result<Unit> = cuiFaHuoCoroutine(orderId)

suspend fun cuiDanRequest(orderId: Long): Result<Unit> = cuiDanCoroutine(orderId)

suspend fun delOrderRequest(orderId: Long): Result<Unit> = delOrderCoroutine(orderId)

suspend fun deleteOrderRequest(orderId: Long): Result<Unit> = deleteOrderCoroutine(orderId)

/**
 * Parameter order is id then afterOrderStatus, matching the OrderApiImpl wrapper and the coroutine
 * it forwards to.
 */
suspend fun getNegotiationHistoryRequest(
    id: Long,
    afterOrderStatus: Int
): Result<List<AftercareNegotiationHistoryEntity2>> = getNegotiationHistoryCoroutine(id, afterOrderStatus)

/**
 * Keeps orderId before addressId when forwarding, the same order the OrderApiImpl method uses.
 */
suspend fun changeOrderAddressRequest(orderId: Long, addressId: Long): Result<Unit> =
    changeOrderAddressCoroutine(orderId, addressId)

/**
 * Like the lines above, it forwards id unchanged, and OrderApiImpl.getChildrenOrder supplies the
 * IO dispatcher.
 */
suspend fun getChildrenOrderRequest(id: Long): Result<ChildrenOrderEntity> = getChildrenOrderCoroutine(id)
