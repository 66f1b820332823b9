package com.synora.marketdata.api

import com.baidu.lbs.net.result.Result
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

/**
 * Order calls for points orders, following IOrderApi with fewer operations. It has no coupon
 * arguments, no rush, child-order, delOrder or platform-cancel calls. In getOrderList,
 * tabType -1 returns both points-goods and exchange orders, while 0, 1 and 2 select in progress,
 * succeeded and failed. getOrderDetail accepts either a spOrderId or an exchangeOrderId.
 * approvedAfter and applyPlatformIntervention declare parameters in a different order than their
 * docs list. Their several Int arguments are easy to swap, so pass them by name.
 * quXiaoShenQingShouHou with id -1 targets every after-sale order.
 */
interface IPointsOrderApi {

    /**
     * 订单列表
     * [tabType] 订单状态 //订单状态(-1为全部订单，将获取到积分兑换和商品兑换的所有订单，   0为正在兑换     1为兑换成功    2为兑换失败  )
     * [pageNum]对应状态获取下一页的积分兑换和商品兑换订单的分页数据（可以不传，默认为1）
     */
    suspend fun getOrderList(tabType: Int, pageNum: Int, pageSize: Int = 10): Result<PointsMyOrderListData>

    /**
     * 订单详情
     * [id] spOrderId：积分订单(积分商品订单)id  // exchangeOrderId：积分兑换订单(积分换商品订单)Id
     */
    suspend fun getOrderDetail(id: Long): Result<PointsOrderDetailEntity>

    /**
     * 删除订单
     * [orderId]
     */
    suspend fun deleteOrder(orderId: Long): Result<Unit>

    /**
     * 取消订单
     * [orderId]
     */
    suspend fun cancelOrder(orderId: Long): Result<Unit>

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
     */
    suspend fun settleAccounts(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>
    ): Result<PointsSettleAccountsData>

    /**
     * 生成订单
     * [addressId]收货地址ID
     */
    suspend fun createOrder(
        addressId: Long?,
        goodsList: List<OrderCreateEntity>,
        orderMasterOtherInfoList: List<OrderMasterOtherInfoEntity>
    ): Result<PointsCreateOrderEntity>

    /**
     * 查看物流
     * [id] 物流id
     */
    suspend fun getPackageTrack(id: Long): Result<List<PointsOrderPackageTrajectoryEntity>>

    /**
     * 查看售后详情
     * [id] 订单详情id
     */
    suspend fun aftercareDetail(id: Long): Result<PointsAftercareDetailEntity>

    /**
     * 查看完整物流
     * [id] 包裹id
     */
    suspend fun getOrderReportPackage(id: Long): Result<List<PointsOrderReportPackageEntity>>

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
}
