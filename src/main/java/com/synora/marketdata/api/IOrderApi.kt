package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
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

/**
 * Order calls for the main store. In getOrderList, status -1 requests all orders, and searchName
 * defaults to empty. settleAccounts and createOrder take the same address, goods and coupon
 * arguments with the same defaults: coupon state 1 and coupon id -1 for none. createOrder also
 * takes orderMasterOtherInfoList. addressId may be null in both. deleteOrder and delOrder share
 * one signature, so the method name alone selects the call. approvedAfter and
 * applyPlatformIntervention declare parameters in a different order than their docs list. reason,
 * afterType and logisticsStatus are all Int, so pass them as named arguments to avoid swapping
 * them. The ids differ by call: getPackageTrack takes a logistics id, getOrderReportPackage a
 * package id, and aftercareDetail an order detail id. quXiaoShenQingShouHou with id -1 targets
 * every after-sale order.
 */
interface IOrderApi {

    /**
     * 订单列表
     * [status] 订单状态-1.全部,0.待付款,1.待发货,2.待收货,3.已完成 10.售后,100.已取消
     * [searchName] 关键字
     * [pageNum]页码
     * [pageSize]分页条数
     */
    suspend fun getOrderList(
        status: Int,
        pageNum: Int,
        searchName: String = "",
        pageSize: Int = 10
    ): Result<MyOrderListData>

    /**
     * 订单详情
     * [id]订单id
     */
    suspend fun getOrderDetail(id: Long): Result<OrderDetailEntity>

    /**
     * 获取子订单
     * [id]订单id
     */
    suspend fun getChildrenOrder(id: Long): Result<ChildrenOrderEntity>

    /**
     * 删除订单
     * [orderId]
     */
    suspend fun deleteOrder(orderId: Long): Result<Unit>

    /**
     * 删除订单
     * [orderId]
     */
    suspend fun delOrder(orderId: Long): Result<Unit>

    /**
     * 修改订单收货地址
     * [orderId]
     */
    suspend fun changeOrderAddress(orderId: Long, addressId: Long): Result<Unit>

    /**
     * 确认收货
     * [orderId]
     */
    suspend fun queRenShouHuo(orderId: Long): Result<Unit>

    /**
     * 计算订单金额
     * [addressId]收货地址ID
     * [useOpsystemCouponStates]是否使用优惠券（1使用，0不使用）
     * [useOpsystemCouponId]使用优惠券Id（默认为-1:不使用）
     */
    suspend fun settleAccounts(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>,
        useOpsystemCouponStates: Int = 1,
        useOpsystemCouponId: Long = -1
    ): Result<SettleAccountsData>

    /**
     * 生成订单
     * [addressId]收货地址ID
     * [useOpsystemCouponStates]是否使用优惠券（1使用，0不使用）
     * [useOpsystemCouponId]使用优惠券Id（默认为-1:不使用）
     */
    suspend fun createOrder(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>,
        orderMasterOtherInfoList: List<OrderMasterOtherInfoEntity>,
        useOpsystemCouponStates: Int = 1,
        useOpsystemCouponId: Long = -1
    ): Result<CreateOrderEntity>

    /**
     * 保存发票信息
     * [orderMasterId]订单id
     * [billType] 是否需要开发票 0不开 1个人 2企业
     * [payeeType]发票抬头类型 0 未选择 1 专用发票 2
     * [payeeCode]发票税号
     * [taxpayer]发票抬头
     * [isDetailed]是否明细（0=不明细，1=明细）
     */
    suspend fun orderSaveBill(
        orderMasterId: Long,
        billType: Int,
        payeeType: Int,
        payeeCode: String,
        taxpayer: String,
        isDetailed: Int
    ): Result<OrderSaveBillEntity>

    /**
     * 查看物流
     * [id] 物流id
     */
    suspend fun getPackageTrack(id: Long): Result<List<OrderPackageTrajectoryEntity>>

    /**
     * 查看售后详情
     * [id] 订单详情id
     */
    suspend fun aftercareDetail(id: Long): Result<AftercareDetailEntity>

    /**
     * 查看完整物流
     * [id] 包裹id
     */
    suspend fun getOrderReportPackage(id: Long): Result<List<OrderReportPackageEntity>>

    /**
     * 申请售后
     * [remark]
     * [pics]
     * [detailOrderId] 订单明细id
     * [reason] 1: 不想要了, 2: 拍重/拍多， 3: 商品质量问题, 4: 未收到商品
     * [afterType] 申请售后的类型：1: 退货退款, 2: 退款, 3: 换货, 4: 补发
     * [logisticsStatus] 1=已收货 2=未收货
     */
    suspend fun approvedAfter(
        detailOrderId: Long,
        afterType: Int,
        logisticsStatus: Int,
        reason: Int,
        remark: String,
        pics: List<String>
    ): Result<Unit>

    /**
     * 商家协商记录-买家版
     * [id] 售后订单id afterOrderId
     * [afterOrderStatus] int 0-待审核 1-待商家处理 2-待买家处理 3-待商家仲裁 4-买家撤销申请 6-商家拒绝退款 7-商家同意退款 8-退款关闭 9-退款成功 -1-推送8
     */
    suspend fun getNegotiationHistory(id: Long, afterOrderStatus: Int): Result<List<AftercareNegotiationHistoryEntity2>>

    /**
     * 取消申请售后 / 完结售后（取消同样调取此接口）
     * [id] 售后订单id(id=-1 所有售后订单)
     */
    suspend fun quXiaoShenQingShouHou(id: Long): Result<Unit>

    /**
     * 换货确认收货
     * [id] 售后订单id
     */
    suspend fun huanHuoQueRenShouHuo(id: Long): Result<Unit>

    /**
     * 平台介入
     * [detailOrderId] 订单明细id
     * [reason] int 1: 不想要了, 2: 拍重/拍多, 3: 商品质量问题, 4: 未收到商品
     * [remark] 申请售后原因
     * [contactWay] 联系方式
     * [pics] string 申请售后图片
     */
    suspend fun applyPlatformIntervention(
        detailOrderId: Long,
        contactWay: String,
        reason: Int,
        remark: String,
        pics: List<String>
    ): Result<Unit>

    /**
     * 取消平台介入
     * [id] 售后订单id
     */
    suspend fun quXiaoPingTaiJieRu(id: Long): Result<Unit>

    /**
     * 催发货
     * [orderId] 订单id
     */
    suspend fun cuiFaHuo(orderId: Long): Result<Unit>

    /**
     * 催单
     * [orderId] 订单id
     */
    suspend fun cuiDan(orderId: Long): Result<Unit>

    /**
     * 取消订单
     */
    suspend fun cancelOrder(orderId: Long): Result<Unit>
}
