/*
 * Shows one points-mall order, picked by the order id in the launching intent, and offers the
 * actions its status allows. After the id is read, bindData asks the model for the detail; the
 * model's flows are collected into collector objects, and handleOrderData then fills the address,
 * status, goods, order-info and bottom-button areas and asks for package data. Click handlers read
 * the latest detail from the flow's replay cache, so they do nothing until one detail has arrived.
 * While the order waits for payment, a main-looper handler runs a once-per-second countdown. Any
 * order change reported by OrderChangeHelper triggers a fresh fetch.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityPointsOrderDetailBinding
import com.synora.market.common.weiget.SimpleTabLayout
import com.synora.market.order.activity.ChangeOrderAddressActivity
import com.synora.market.order.activity.OrderContainActivity
import com.synora.market.order.dialog.SelfProvidedAuditCodeDialog
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.order.util.OrderStatusUtil
import com.synora.market.order.util.PayUtils
import com.synora.market.pointsmall.model.PointsOrderDetailModel
import com.synora.market.pointsmall.weiget.PointsOrderGoodsListView
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.PointsOrderDetailEntity
import com.synora.marketdata.response.PointsOrderReportPackageEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * <pre>
 *     @description: 积分订单详情
 * </pre>
 */
class PointsOrderDetailActivity :
    BaseXFDBindingModelActivity<ActivityPointsOrderDetailBinding, PointsOrderDetailModel>(R.layout.activity_points_order_detail),
    OrderChangeHelper.IOrderChangeListener {

    /**
     * The model is scoped to this activity, so its flows and their replay caches live as long as
     * the activity does.
     */
    override val mModel: PointsOrderDetailModel by viewModels()

    /**
     * Built on the main looper, so every countdown message that handleBottomOpt and
     * handleTimeArrive send touches the views on the UI thread.
     */
    private val handle by lazy { PointsOrderDetailHandler(this, Looper.getMainLooper()) }

    /**
     * Stays -1 until initView reads the extra; a negative value means the screen closes before any
     * request is made.
     */
    private var orderId: Long = -1
    /**
     * Built lazily on the first pick-up click and then reused, so repeated clicks refill the same
     * dialog.
     */
    private val codeDialog by lazy {
        SelfProvidedAuditCodeDialog(this)
    }

    companion object {
        private const val PARAM_ORDER_ID = "order_id"
        /**
         * Message code for one countdown tick; handleBottomOpt and onDestroy cancel pending ticks
         * by this code or all at once.
         */
        internal const val WHAT_TIME_ARRIVE = 1
        /**
         * The order id is the only extra passed, so everything else is fetched again from that id.
         */
        fun showActivity(context: Context, orderId: Long) {
            val intent = Intent(context, PointsOrderDetailActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    /**
     * Returns true without calling super when the id is missing, which also skips adding the
     * order-change listener.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        // A missing extra falls back to -1L, so it takes the same close-and-toast path as a
        // negative id.
        orderId = intent.getLongExtra(PARAM_ORDER_ID, -1L)
        if (orderId < 0) {
            showShort("订单数据缺少")
            finish()
            return true
        }
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // Registered here and removed in onDestroy; while registered, change() refetches the
        // detail.
        OrderChangeHelper.addListener(this)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        // The empty or error view retries with the same order id that bindData used.
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.getOrderDetail(orderId)
        }

        // Each flow gets its own coroutine, because collect suspends and would block any
        // collection placed after it in the same block.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState
                .collect(LoadingStateCollector(this@PointsOrderDetailActivity))
        }

        lifecycleScope.launchWhenCreated {
            mModel.orderDetailDataFlow
                .collect(OrderDetailCollector(this@PointsOrderDetailActivity))
        }

        lifecycleScope.launchWhenCreated {
            mModel.queRenShouHuoResultFlow
                .collect(QueRenShouHuoResultCollector)
        }

        lifecycleScope.launchWhenCreated {
            mModel.cancelOrderResultFlow
                .collect(CancelOrderResultCollector)
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteOrderFlow.collect(DeleteOrderResultCollector)
        }

        lifecycleScope.launchWhenCreated {
            mModel.changeOrderAddressFlow.collect(ChangeOrderAddressResultCollector)
        }
        lifecycleScope.launchWhenCreated {
            mModel.orderPackageFlow.collect(OrderPackageCollector(this@PointsOrderDetailActivity))
        }

        // ========================== click ==============================
        //去支付
        mBinding.tvPaid.setOnAntiShakingClickListener {
            // Uses the most recent detail; the remaining pay time comes from the order's
            // createTime, the same value the countdown starts from.
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnAntiShakingClickListener
            PointsPayActivity.showActivity(
                this,
                longArrayOf(orderId),
                entity.orderAmountTotal.toString(),
                PayUtils.getRemainingPayTime(entity.createTime)
            )
        }
        //取消订单
        mBinding.tvCancelOrder.setOnClickListener {
            mModel.cancelOrder(orderId)
        }
        //领取
        mBinding.tvPickUp.setOnClickListener {
            // The dialog needs both the verification code and the router; if either is null, an
            // error toast is shown instead. A missing description falls back to a fixed pickup
            // text.
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            val code = entity.verificationCode
            val desc = entity.verificationDesc ?: "请前往示例门店进行领取"
            val router = entity.verificationRouter

            if (code == null || router == null) {
                showShort("核销码数据异常")
                return@setOnClickListener
            }
            // The dialog is shown first and then given the order number, code, router and
            // description.
            codeDialog.show()
            codeDialog.setData(entity.orderNo, code, router ,desc)
        }
        //确认收货
        mBinding.tvConfirmReceipt.setOnClickListener {
            mModel.queRenShouHup(orderId)
        }
        //修改订单
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                //返回结果不做处理
            }
        // Registration happens while registerListener runs, because the Activity Result API
        // requires launchers to be registered before the activity reaches STARTED. The result is
        // ignored, since an address change is expected to come back through change().
        mBinding.tvEditOrder.setOnClickListener {
            launcher.launch(ChangeOrderAddressActivity.getIntent(this, orderId, true))
        }

        //删除订单
        mBinding.tvDeleteOrder.setOnClickListener {
            mModel.deleteOrder(orderId)
        }

        //购买同款
        mBinding.tvAnotherOrder.setOnClickListener {
            // Rebuilds one order-create line per goods item and sends it to the fill-in screen,
            // then closes this screen and any OrderContainActivity.
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener

            val data = mutableListOf<OrderCreateEntity>()
            // The logistics template id is kept only for taskType 1 and the self-fetch id only for
            // taskType 2; any other taskType sends both as null.
            entity.goodsList.forEach {
                data.add(
                    OrderCreateEntity(
                        entity.sellerId,
                        it.goodsId, it.goodsSkuId, if (it.taskType == 1) it.logisticsTemplateId else null,
                        if (it.taskType == 2) it.logisticsSelffetchId else null, it.number,
                        it.taskType, null
                    )
                )
            }
            PointsFillInOrderActivity.showActivity(this, data, null)
            finish()
            ActivityManager.finish(OrderContainActivity::class.java)
        }

        // applyAftercare and applyRefund build the same aftercare entity from the row and the
        // cached detail; applyRefund also passes 10 and a refund title.
        mBinding.viewGoodsView.orderGoodsListener = object : PointsOrderGoodsListView.IOrderGoodsListener {
            // Returns without navigating if no detail has been emitted yet, since the order number
            // and create time come from the cache.
            override fun applyAftercare(entity: PointsOrderGoodsListView.Entity) {
                val orderDetail = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return
                PointsOrderAftercareActivity.showActivity(
                    this@PointsOrderDetailActivity, PointsOrderAftercareActivity.AftercareEntity(
                        orderId, orderDetail.orderNo, orderDetail.createTime, PointsOrderAftercareActivity.AftercareGoodsEntity(
                            entity.orderDetailId,
                            entity.goodsId,
                            entity.goodsName,
                            entity.goodsPictureUrl,
                            entity.skuId,
                            entity.goodsSkuName,
                            entity.number,
                            entity.paidInPrice
                        )
                    )
                )
            }

            override fun addCard(entity: PointsOrderGoodsListView.Entity) {

            }

            override fun applyRefund(entity: PointsOrderGoodsListView.Entity) {
                val orderDetail = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return
                PointsOrderAftercareActivity.showActivity(
                    this@PointsOrderDetailActivity, PointsOrderAftercareActivity.AftercareEntity(
                        orderId, orderDetail.orderNo, orderDetail.createTime, PointsOrderAftercareActivity.AftercareGoodsEntity(
                            entity.orderDetailId,
                            entity.goodsId,
                            entity.goodsName,
                            entity.goodsPictureUrl,
                            entity.skuId,
                            entity.goodsSkuName,
                            entity.number,
                            entity.paidInPrice
                        )
                    ), 10, "申请退款"
                )
            }

            // Only the row's after-sales id is needed here, so no cached detail is required.
            override fun seeRefundOrAftercareDetail(entity: PointsOrderGoodsListView.Entity) {
                PointsAftercareDetailActivity.showActivity(this@PointsOrderDetailActivity, entity.orderAfterSalesId)
            }
        }

        mBinding.viewGoodsView.goodIconClickedListener = {
            PointsGoodsDetailActivity.showActivity(this, it.goodsId)
        }
        mBinding.viewTabLayout.tabListener = object : SimpleTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleTabLayout.Entity) {
                // A null tab payload returns quietly; a payload of any other type would throw on
                // the cast.
                val packageEntity = (entity.any as PointsOrderReportPackageEntity?) ?: return
                handlePackageInfo(packageEntity)
            }

            // Returning false lets every tab click go through to tabClicked.
            override fun tabClickIntercept(view: View, entity: SimpleTabLayout.Entity): Boolean {
                return false
            }
        }
        mBinding.tvWuLiuXinXi.setOnClickListener {
            PointsTravelTrajectoryActivity.showActivity(this, orderId)
        }
        return super.registerListener()
    }

    /**
     * This is the first detail request; later ones come from retry and change().
     */
    override fun bindData(): Boolean {
        mModel.getOrderDetail(orderId)
        return super.bindData()
    }

    /**
     * Pending countdown messages are cleared so no tick runs against this activity's views after
     * it is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        OrderChangeHelper.removeListener(this)
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * Called by OrderChangeHelper when any order changes; it refetches this order rather than
     * checking which order changed.
     */
    override fun change() {
        mModel.getOrderDetail(orderId)
    }

    /**
     * Marked internal instead of private so it can be called from outside the class within the
     * module. It sets up each area in turn from one detail entity.
     */
    internal fun handleOrderData(entity: PointsOrderDetailEntity) {
        //根据数据生成订单状态
        val orderStatus = OrderStatusUtil.create(
            entity.orderStatus,
            entity.orderPayStatus, entity.appraiseStatus,
            entity.afterType ?: -1, entity.handleStatus ?: -1, true
        )

        // The !! checks throw when any of the name, phone or address is null, and the catch then
        // hides the address block. An empty string hides it through the visibility flag instead.
        try {
            //1、收件人信息
            val receiptName = entity.personName
            val receiptPhone = entity.mobile
            val receiptAddress = entity.addressDesc

            mBinding.tvAddresseeName.text = receiptName
            mBinding.tvAddresseePhone.text = receiptPhone
            mBinding.tvAddress.text = receiptAddress
            mBinding.viewLine.visibility(receiptName!!.isNotEmpty() && receiptPhone!!.isNotEmpty() && receiptAddress!!.isNotEmpty())
            mBinding.llAddressContain.visibility(receiptName!!.isNotEmpty() && receiptPhone!!.isNotEmpty() && receiptAddress!!.isNotEmpty())
        } catch (e: Exception) {
            mBinding.viewLine.gone()
            mBinding.llAddressContain.gone()
        }

        //2、订单状态
        mBinding.tvOrderState.text = "订单状态：${orderStatus.getOrderStatusDesc()}"
        // taskType 2 is shown as self-pickup and every other value as logistics.
        mBinding.tvDistributionMode.text = if (entity.taskType == 2) "自提订单" else "物流订单"

        //3、商品列表
        mBinding.viewGoodsView.setData(entity)


        //4、物流信息
        tryGetTrajectoryPackage(entity)

        //订单信息
        handleOrderInfo(entity, orderStatus)

        //底部按钮栏
        handleBottomOpt(entity, orderStatus)

    }

    /**
     * Each optional row is hidden first and shown again only when its value is non-empty, so a
     * refresh never leaves a row from an earlier detail.
     */
    private fun handleOrderInfo(entity: PointsOrderDetailEntity, orderStatus: OrderStatusUtil.OrderStatus) {
        mBinding.tvOrderNo.text = entity.orderNo
        mBinding.tvOrderTime.text = entity.createTime.toString()

        //支付流水号
        mBinding.tvOrderPayNoTitle.gone()
        mBinding.tvOrderPayNo.gone()
        // The payment serial number appears only once the order has left the to-be-paid status,
        // even if one is already present.
        if (!entity.outTradeNo.isNullOrEmpty() && !orderStatus.isToBePaidStatus()) {
            mBinding.tvOrderPayNoTitle.visibility()
            mBinding.tvOrderPayNo.visibility()
            mBinding.tvOrderPayNo.text = entity.outTradeNo.toString()
        }

        //支付时间
        mBinding.tvOrderPayTimeTitle.gone()
        mBinding.tvOrderPayTime.gone()
        if (!entity.payTime.isNullOrEmpty()) {
            mBinding.tvOrderPayTimeTitle.visibility()
            mBinding.tvOrderPayTime.visibility()
            mBinding.tvOrderPayTime.text = entity.payTime.toString()
        }

        //发货商户确认时间
        mBinding.tvOrderMerchantConfirmationTimeTitle.gone()
        mBinding.tvOrderMerchantConfirmationTime.gone()
        if (!entity.confirmTime.isNullOrEmpty()) {
            mBinding.tvOrderMerchantConfirmationTimeTitle.visibility()
            mBinding.tvOrderMerchantConfirmationTime.visibility()
            mBinding.tvOrderMerchantConfirmationTime.text = entity.confirmTime.toString()
        }

        //发货时间
        mBinding.tvOrderDeliveryTimeTitle.gone()
        mBinding.tvOrderDeliveryTime.gone()
        if (!entity.hairTime.isNullOrEmpty()) {
            mBinding.tvOrderDeliveryTimeTitle.visibility()
            mBinding.tvOrderDeliveryTime.visibility()
            mBinding.tvOrderDeliveryTime.text = entity.hairTime.toString()
        }

        //到货时间
        mBinding.tvOrderArriveTimeTitle.gone()
        mBinding.tvOrderArriveTime.gone()
        if (!entity.collectTime.isNullOrEmpty()) {
            mBinding.tvOrderArriveTimeTitle.visibility()
            mBinding.tvOrderArriveTime.visibility()
            mBinding.tvOrderArriveTime.text = entity.collectTime.toString()
        }

        //关单时间（取消时间）
        mBinding.tvOrderClosingTimeTitle.gone()
        // Closing-time rows are hidden with no condition for showing them.
        mBinding.tvOrderClosingTime.gone()
    }

    /**
     * Resets every bottom button, then turns on the ones for the current status. Because views are
     * reused on each refresh, this reset is what drops buttons from a previous status.
     */
    private fun handleBottomOpt(entity: PointsOrderDetailEntity, orderStatus: OrderStatusUtil.OrderStatus) {
        //停止上一次的倒计时
        handle.removeMessages(WHAT_TIME_ARRIVE)
        mBinding.llBottomContainer.gone()
        mBinding.tvCountDownTime.gone()
        mBinding.tvCancelOrder.gone()  //取消订单
        mBinding.tvPaid.gone()
        mBinding.tvConfirmReceipt.gone()
        mBinding.tvPickUp.gone()
        mBinding.tvDeleteOrder.gone()  //删除订单
        mBinding.tvAnotherOrder.gone()//购买同款
        mBinding.tvEditOrder.gone()
        //待支付：去支付、取消订单、倒计时
        if (orderStatus.isToBePaidStatus()) {
            mBinding.llBottomContainer.visibility()
            mBinding.tvCancelOrder.visibility()
            mBinding.tvPaid.visibility()
            mBinding.tvCountDownTime.visibility()
            // A placeholder shown until the first tick replaces it.
            mBinding.tvCountDownTime.text = "00分00秒后自动取消"
            val msg = Message.obtain()
            msg.what = WHAT_TIME_ARRIVE
            // Starts the countdown at the seconds left to pay, based on createTime; ticks go out
            // right away, with no delay.
            msg.arg1 = PayUtils.getRemainingPayTime(entity.createTime)
            handle.sendMessage(msg)
        } else if (orderStatus.isToBeConfirmed()) { //待确认：取消订单、修改订单
            mBinding.llBottomContainer.visibility()
            mBinding.tvCancelOrder.visibility()
            mBinding.tvEditOrder.visibility()
        } else if (orderStatus.isToBeReceived()) { //待收货：确认收货
            mBinding.llBottomContainer.visibility()
            mBinding.tvConfirmReceipt.visibility()
        } else if (orderStatus.isToBeShipped()) {  //待发货：修改订单
            mBinding.llBottomContainer.visibility()
            mBinding.tvEditOrder.visibility()
        } else if (orderStatus.isToBeCollected()) { //待领取：领取
            mBinding.llBottomContainer.visibility()
            mBinding.tvPickUp.visibility()
        }

        //交易完成：购买同款
        if (orderStatus.isTransactionComplete()) {
            // Checked apart from the chain above, so the buttons it turns on add to any the chain
            // has already shown.
            mBinding.llBottomContainer.visibility()
            mBinding.tvAnotherOrder.visibility()
        }

        //订单关闭（包含取消订单）：删除订单、购买同款
        if (orderStatus.isOrderClose()) {
            mBinding.llBottomContainer.visibility()
            mBinding.tvDeleteOrder.visibility()
            mBinding.tvAnotherOrder.visibility()
        }

        //如果都是自提单，不能编辑
        val hasAllLogistics = entity.goodsList.all { it.taskType == 2 }
        // When every goods item is taskType 2, edit is hidden whatever the status is. An empty
        // goods list also counts as all, so edit is hidden then too.
        if (hasAllLogistics) {
            mBinding.tvEditOrder.gone()
        }

    }

    private fun tryGetTrajectoryPackage(entity: PointsOrderDetailEntity) {
        // Only the order id is sent; the package data comes back through orderPackageFlow.
        mModel.requestOrderPackage(orderId)
    }

    /**
     * Fills the delivery panel for one package tab; the model only requests packages, so tab
     * clicks are what show this panel.
     */
    private fun handlePackageInfo(reportPackage: PointsOrderReportPackageEntity) {
        //核销码
        mBinding.tvShouHuoMa.text = reportPackage.verificationCode
        mBinding.tvShouHuoMaTitle.visibility()
        mBinding.tvShouHuoMa.visibility()
        // The code row is shown first and hidden again when the code is null or empty.
        if (reportPackage.verificationCode.isNullOrEmpty()) {
            mBinding.tvShouHuoMaTitle.gone()
            mBinding.tvShouHuoMa.gone()
        }

        //物流单号
        mBinding.tvWuLiuDanHao.text = reportPackage.logisticsNo ?: ""
        mBinding.tvWuLiuDanHaoTitle.visibility(!reportPackage.logisticsNo.isNullOrEmpty())
        mBinding.tvWuLiuDanHao.visibility(!reportPackage.logisticsNo.isNullOrEmpty())
        //司机姓名
        val driverName = reportPackage.driverName
        // Both driver name and mobile must be non-null; for example, a name with a null mobile
        // still shows "--".
        mBinding.tvSiJi.text = if (driverName == null || reportPackage.driverMobile == null) {
            "--"
        } else {
            reportPackage.driverName + " " + reportPackage.driverMobile
        }

        //车牌号
        mBinding.tvChePaiHao.text = reportPackage.driverCarNumber
        mBinding.tvChePaiHaoTitle.visibility(!reportPackage.driverCarNumber.isNullOrEmpty())
        mBinding.tvChePaiHao.visibility(!reportPackage.driverCarNumber.isNullOrEmpty())

        //发货时间
        val sendTime = reportPackage.sendTime
        // A null or empty send time is shown as "--".
        mBinding.tvFaHuoTime.text = if (sendTime.isNullOrEmpty()) "--" else sendTime
    }


    /**
     * arg1 is the number of seconds left. A positive value updates the label and sends the next
     * tick one second later with arg1 - 1; zero or less hides the countdown and pay button and
     * marks the order as a timeout cancel.
     */
    internal fun handleTimeArrive(arg1: Int) {
        if (arg1 <= 0) {
            //超时取消
            mBinding.tvCountDownTime.gone()
            mBinding.tvPaid.gone()
            mBinding.tvOrderState.text = "超时取消"
        } else {
            // For example, arg1 125 gives minute 2 and second 5, shown as "02分05秒后自动取消", and the
            // next tick carries 124.
            val minute = arg1 / 60
            val minuteStr = if (minute < 10) "0${minute}" else "${minute}"
            val second = arg1 % 60
            val secondStr = if (second < 10) "0${second}" else "${second}"
            mBinding.tvCountDownTime.text = "${minuteStr}分${secondStr}秒后自动取消"
            val msg = Message.obtain()
            msg.what = WHAT_TIME_ARRIVE
            // Each tick holds the remaining count, so the chain runs until it reaches zero or is
            // removed by handleBottomOpt or onDestroy.
            msg.arg1 = arg1 - 1
            handle.sendMessageDelayed(msg, 1000)
        }
    }

}
