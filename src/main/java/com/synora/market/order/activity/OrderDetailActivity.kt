/*
 * Shows one order's details and drives the actions a buyer can take on it. The order id comes in
 * as an intent extra. bindData asks OrderDetailModel for the detail, and registerListener collects
 * the model's flows. Each new OrderDetailEntity goes to handleOrderData, which fills the address,
 * goods, invoice and time rows, then calls handleBottomOpt to pick the bottom buttons from the
 * derived order status. Button handlers read the latest entity from the detail flow's replay cache
 * and either call the model or open another screen. A main-thread Handler runs the unpaid-order
 * countdown one second at a time, and OrderChangeHelper callbacks reload the detail.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.copyText
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityOrderDetailBinding
import com.synora.market.common.weiget.SimpleTabLayout
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.order.dialog.InvoiceChoiceDialog
import com.synora.market.order.dialog.OrderMoreOptDialog
import com.synora.market.order.dialog.SelfProvidedAuditCodeDialog
import com.synora.market.order.model.OrderDetailModel
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.order.util.OrderStatusUtil
import com.synora.market.order.util.PayUtils
import com.synora.market.order.weiget.OrderGoodsListView
import com.synora.market.util.tryFriendlyTips
import com.synora.market.store.activity.StoreMainActivity
import com.synora.marketdata.request.OrderCreateEntity
import com.synora.marketdata.response.OrderDetailEntity
import com.synora.marketdata.response.OrderReportPackageEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * Implements OrderChangeHelper.IOrderChangeListener so that an order change reported through the
 * helper calls change(), which fetches this order again.
 */
class OrderDetailActivity :
    BaseXFDBindingModelActivity<ActivityOrderDetailBinding, OrderDetailModel>(
        R.layout.activity_order_detail
    ), OrderChangeHelper.IOrderChangeListener {

    override val mModel by viewModels<OrderDetailModel>()

    // 待付款倒计时
    private val handle by lazy {
        // Bound to the main looper, so handleTimeArrive can touch views directly. Each
        // WHAT_TIME_ARRIVE message carries the remaining seconds in arg1, and handleTimeArrive
        // posts the next message itself, so the countdown is a chain of single messages rather
        // than a repeating timer.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                if (msg.what == WHAT_TIME_ARRIVE) {
                    handleTimeArrive(msg.arg1)
                }
            }
        }
    }
    /**
     * Created lazily on the first pick-up click and then reused for later clicks.
     */
    private val codeDialog by lazy {
        SelfProvidedAuditCodeDialog(this)
    }

    /**
     * Holds -1 until initView reads the extra. Any negative value is treated as missing and closes
     * the screen.
     */
    var orderId = -1L

    companion object {

        private const val WHAT_TIME_ARRIVE = 1

        private const val PARAM_ORDER_ID = "order_id"

        /**
         * Entry point for other screens. It only puts the order id in the intent; everything else
         * is loaded from the model once the activity starts.
         */
        fun showActivity(context: Context, orderId: Long) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        //参数初始化
        orderId = intent.getLongExtra(PARAM_ORDER_ID, -1L)
        // With no usable id, a toast is shown and the activity finishes, and the method returns
        // before the title bar is set up, before the OrderChangeHelper listener is added and
        // before the base initView runs.
        if (orderId < 0L) {
            "订单数据缺少".showShort()
            finish()
            return true
        }

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // Paired with removeListener in onDestroy so the helper does not keep calling a destroyed
        // activity.
        OrderChangeHelper.addListener(this)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        //点击事件的注册
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        //错误的重试
        mBinding.viewEmpty.errorRetryClickListener = {
            mModel.getOrderDetail(orderId)
        }

        // 数据访问声明
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                // isLoadOrderDetail decides whether a state belongs to the detail request. Only
                // that request gets the full-page loading view; other requests pass false to
                // showLoading.
                it.isLoading { state -> mBinding.viewEmpty.showLoading(mModel.isLoadOrderDetail(state)) }
                // A failed detail load replaces the page with the error view, whose retry handler
                // requests the detail again. A failed action request keeps the content visible and
                // only shows the friendly tip.
                it.isError { state -> if (mModel.isLoadOrderDetail(state)) mBinding.viewEmpty.showError() else mBinding.viewEmpty.showContentView(); state.tryFriendlyTips() }
                it.isSuccess { mBinding.viewEmpty.showContentView() }
            }
        }

        lifecycleScope.launchWhenCreated {
            // Every emitted entity redraws the whole page, so reloads after actions or countdown
            // expiry repaint all rows and buttons.
            mModel.orderDetailDataFlow.collect {
                handleOrderData(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.cuiFaHuoResultFlow.collect {
                if (it) "催发货成功".showShort()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.cuiDanResultFlow.collect {
                if (it) "催单成功".showShort()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.queRenShouHuoResultFlow.collect {
                if (it) "确认收货成功".showShort()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.cancelOrderResultFlow.collect {
                if (it) "取消订单成功".showShort()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.addCartResultFlow.collect {
                if (it) "加入购物车成功".showShort()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.orderSaveBillFlow.collect {
                if (it) "开票申请成功".showShort()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteOrderFlow.collect {
                // Deleting succeeds only for closed orders, the only state that shows the delete
                // button, so this screen simply closes afterwards.
                if (it) finish()
            }
        }

        lifecycleScope.launchWhenCreated {
            // Only the first package is shown on arrival. Other packages are reached through tab
            // clicks, which also call handlePackageInfo.
            mModel.orderPackageFlow.collect { list ->
                list.firstOrNull()?.let { handlePackageInfo(it) }
            }
        }

        //去支付
        mBinding.tvPay.setOnAntiShakingClickListener {
            // Each click handler reads the replay cache and returns silently if no detail has
            // arrived yet. Here the single order id is passed as a one-element array, with the
            // remaining pay time computed from the order's creation time.
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnAntiShakingClickListener
            PayActivity.showActivity(
                this,
                longArrayOf(orderId),
                entity.orderAmountTotal.toString(),
                PayUtils.getRemainingPayTime(entity.createTime)
            )
        }

        //去评论
        mBinding.tvComment.setOnAntiShakingClickListener {
            // Maps each goods line to a comment entry so that every item in the order can be
            // reviewed in one screen.
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnAntiShakingClickListener
            PostCommentsActivity.showActivity(
                this, PostCommentsActivity.Entity(
                    entity.id,
                    entity.sellerId,
                    entity.sellerName,
                    entity.logo,
                    entity.xfd,
                    entity.goodsList.map {
                        PostCommentsActivity.GoodsEntity(
                            it.goodsId,
                            it.orderDetailId,
                            it.goodsName,
                            it.goodsPictureUrl,
                            it.goodsSkuName
                        )
                    }
                )
            )
        }

        // 催单
        mBinding.tvReminder.setOnClickListener {
            mModel.cuiCuiDan(orderId)
        }

        // 催发货
        mBinding.tvExpediteShipment.setOnClickListener {
            mModel.cuiFaHuo(orderId)
        }

        // 确认收货
        mBinding.tvConfirmReceipt.setOnClickListener {
            mModel.queRenShouHup(orderId)
        }

        // 取消订单
        mBinding.tvCancelOrder.setOnClickListener {
            mModel.cancelOrder(orderId)
        }

        // 核销领取
        mBinding.tvPickUp.setOnClickListener {
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            val verificationCode = entity.verificationCode
            // A missing description falls back to a fixed pick-up hint. The code and router have
            // no fallback, so the dialog opens only when both are present.
            val verificationDesc = entity.verificationDesc ?: "请前往示例门店进行领取"
            val verificationRouter = entity.verificationRouter

            if (verificationCode != null && verificationRouter != null) {
                // The dialog is shown first and filled afterwards.
                codeDialog.show()
                codeDialog.setData(entity.orderNo, verificationCode, verificationRouter, verificationDesc)
            } else {
                "核销码数据异常".showShort()
            }
        }

        // 立即开票
        mBinding.tvApplyInvoicing.setOnClickListener {
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            // The callback sends the chosen invoice fields to orderSaveBill together with this
            // order's id. The result is reported through orderSaveBillFlow.
            InvoiceChoiceDialog(this, { billType, payeeType, payeeCode, taxpayer, isDetailed ->
                mModel.orderSaveBill(entity.id, billType, payeeType, payeeCode, taxpayer, isDetailed)
            }).show(
                entity.logo,
                entity.sellerName,
                entity.xfd
            )
        }

        // 开票信息选择点击
        mBinding.flBillInfoContainer.setOnClickListener {
            // handleOrderData enables this container only when isBill is 2, so in practice this
            // runs only for orders that already have invoice data. A null taxpayer is passed as an
            // empty string.
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            val dialog = InvoiceChoiceDialog(this)
            dialog.show(
                entity.logo,
                entity.sellerName,
                entity.xfd
            )
            dialog.setAlreadySelectedInvoice(
                FillInOrderActivity.InvoiceInfoEntity(
                    entity.billType,
                    entity.payeeType,
                    entity.payeeCode,
                    entity.taxpayer ?: "",
                    entity.isDetailed
                ),
                false
            )
        }

        // 再来一单
        mBinding.tvAnotherOrder.setOnClickListener {
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            // Rebuilds create-order entries from the old goods. Logistics items (taskType 1) keep
            // their logistics template and self-pickup items (taskType 2) keep their pickup point;
            // the other field is null. For example, a line with taskType 2 and pickup id 7 yields
            // template null and pickup 7.
            FillInOrderActivity.showActivity(
                this@OrderDetailActivity,
                entity.goodsList.map { eb ->
                    OrderCreateEntity(
                        entity.sellerId, eb.goodsId, eb.goodsSkuId,
                        if (eb.taskType == 1) {
                            eb.logisticsTemplateId
                        } else {
                            null
                        },
                        if (eb.taskType == 2) {
                            eb.logisticsSelffetchId
                        } else {
                            null
                        },
                        eb.number, eb.taskType, null
                    )
                }, null
            )
            // Both this screen and the order container screen are closed, so leaving the new order
            // form does not return to the old order.
            finish()
            ActivityManager.finish(OrderContainActivity::class.java)
        }

        // 删除订单
        mBinding.tvDeleteOrder.setOnClickListener {
            mModel.deleteOrder(orderId)
        }

        lifecycleScope.launchWhenCreated {
            mModel.changeOrderAddressFlow.collect {
                if (it) "修改成功".showShort()
            }
        }

        // 修改订单
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {

        }
        mBinding.tvEditOrder.setOnClickListener {
            launcher.launch(ChangeOrderAddressActivity.getIntent(this, orderId))
        }

        mBinding.viewGoodsView.orderGoodsListener = object : OrderGoodsListView.IOrderGoodsListener {
            override fun itemClickedListener(entity: OrderGoodsListView.Entity) {
                GoodsDetailActivity.showActivity(this@OrderDetailActivity, entity.goodsId)
            }

            override fun applyAftercare(entity: OrderGoodsListView.Entity) {
                val orderEntity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return
                val statusUtil = OrderStatusUtil.create(
                    orderEntity.orderStatus,
                    orderEntity.orderPayStatus, orderEntity.appraiseStatus, orderEntity.afterType ?: -1,
                    orderEntity.handleStatus ?: -1
                )

                // 按订单状态确定售后类型
                val type = when (orderEntity.orderStatus) {
                    // The after-sales type comes from the order status. Statuses 1 and 2 map to 2,
                    // 3 and 4 map to 10, and 5 or any other value maps to 14. For example,
                    // orderStatus 4 opens after-sales with type 10.
                    1, 2 -> 2
                    3, 4 -> 10
                    5 -> 14
                    else -> 14
                }

                OrderAftercareActivity.showActivity(
                    this@OrderDetailActivity, OrderAftercareActivity.AftercareEntity(
                        orderId, orderEntity.orderNo, orderEntity.createTime,
                        OrderAftercareActivity.AftercareGoodsEntity(
                            entity.orderDetailId,
                            entity.goodsId,
                            entity.goodsName,
                            entity.goodsPictureUrl,
                            entity.skuId,
                            entity.goodsSkuName,
                            entity.number,
                            entity.paidInPrice
                        )
                    ),
                    type
                )
            }

            // The delivery flags come from the order-level taskType, not the clicked item. An
            // order with taskType 2 gives taskType1 = 0 and taskType2 = 1, so only
            // logisticsSelffetchId is sent; taskType 1 sends only logisticsTemplateId; any other
            // value sends neither.
            override fun addCard(entity: OrderGoodsListView.Entity) {
                val orderEntity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return
                val taskType2 = if (orderEntity.taskType == 2) {
                    1
                } else {
                    0
                }
                val taskType1 = if (orderEntity.taskType == 1) {
                    1
                } else {
                    0
                }
                mModel.addCart(
                    entity.goodsId,
                    entity.skuId,
                    taskType1,
                    taskType2,
                    entity.number,
                    if (taskType2 == 1) {
                        orderEntity.logisticsSelffetchId
                    } else {
                        null
                    },
                    if (taskType1 == 1) {
                        orderEntity.logisticsTemplateId
                    } else {
                        null
                    }
                )
            }

            override fun applyRefund(entity: OrderGoodsListView.Entity) {
                val orderEntity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return
                val statusUtil = OrderStatusUtil.create(
                    orderEntity.orderStatus,
                    orderEntity.orderPayStatus, orderEntity.appraiseStatus, orderEntity.afterType ?: -1,
                    orderEntity.handleStatus ?: -1
                )

                // 按订单状态确定售后类型
                val type = when (orderEntity.orderStatus) {
                    // Uses the same status-to-type mapping as applyAftercare. The only difference
                    // is the extra text argument passed to OrderAftercareActivity.
                    1, 2 -> 2
                    3, 4 -> 10
                    5 -> 14
                    else -> 14
                }

                OrderAftercareActivity.showActivity(
                    this@OrderDetailActivity, OrderAftercareActivity.AftercareEntity(
                        orderId, orderEntity.orderNo, orderEntity.createTime,
                        OrderAftercareActivity.AftercareGoodsEntity(
                            entity.orderDetailId,
                            entity.goodsId,
                            entity.goodsName,
                            entity.goodsPictureUrl,
                            entity.skuId,
                            entity.goodsSkuName,
                            entity.number,
                            entity.paidInPrice
                        )
                    ),
                    type, "申请退款"
                )
            }

            override fun seeRefundOrAftercareDetail(entity: OrderGoodsListView.Entity) {
                AftercareDetailActivity.showActivity(this@OrderDetailActivity, entity.orderAfterSalesId)
            }
        }

        mBinding.viewGoodsView.storeLogoOrNameClickedListener = {
            StoreMainActivity.shoActivity(this, it.sellerId)
        }

        mBinding.viewTabLayout.tabListener = object : SimpleTabLayout.ITabListener {
            override fun tabClicked(tabView: View, entity: SimpleTabLayout.Entity) {
                // Tabs carry their package in the entity's any field. A tab without a payload is
                // ignored.
                val data = entity.any as OrderReportPackageEntity? ?: return
                handlePackageInfo(data)
            }

            override fun tabClickIntercept(tabView: View, entity: SimpleTabLayout.Entity): Boolean {
                return false
            }
        }

        mBinding.tvWuLiuXinXi.setOnClickListener {
            TravelTrajectoryActivity.showActivity(this, orderId)
        }

        mBinding.tvMore.setOnClickListener {
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            // True when at least one goods line uses logistics delivery (taskType 1). The dialog
            // gets this flag plus callbacks that cancel the order or open the address change
            // screen through the same launcher as the edit button.
            val wuliu =
                entity.goodsList.find { eb -> eb.taskType == 1 } != null
            OrderMoreOptDialog(
                this,
                wuliu,
                { mModel.cancelOrder(orderId) },
                { launcher.launch(ChangeOrderAddressActivity.getIntent(this, orderId)) }
            ).show()
        }

        mBinding.ivCopy.setOnClickListener {
            val entity = mModel.orderDetailDataFlow.replayCache.firstOrNull() ?: return@setOnClickListener
            copyText(entity.orderNo)
            "已拷贝".showShort()
        }

        return super.registerListener()
    }

    /**
     * Runs the first detail request. Later requests come from retry, change(), countdown expiry
     * and the model's own flows.
     */
    override fun bindData(): Boolean {
        //数据的加载
        mModel.getOrderDetail(orderId)
        return super.bindData()
    }

    override fun onDestroy() {
        super.onDestroy()
        OrderChangeHelper.removeListener(this)
        // Drops any pending countdown message so that handleTimeArrive cannot run against this
        // activity after it is destroyed.
        handle.removeCallbacksAndMessages(null)
    }

    override fun change() {
        mModel.getOrderDetail(orderId)
    }

    /**
     * Fills every section from one detail entity and ends with the bottom buttons, which depend on
     * the same derived status object.
     */
    fun handleOrderData(entity: OrderDetailEntity) {

        // 获取订单状态
        val orderStatus = OrderStatusUtil.create(
            entity.orderStatus,
            entity.orderPayStatus, entity.appraiseStatus, entity.afterType ?: -1,
            entity.handleStatus ?: -1
        )

        try {
            // Self-pickup orders (taskType 2) show the pickup contact and address, with null name
            // or phone turned into an empty string. Other orders show the delivery recipient
            // fields.
            val addressName = if (entity.taskType == 2) entity.pname ?: "" else entity.personName
            val addressPhone = if (entity.taskType == 2) entity.pmobile ?: "" else entity.mobile
            val addressDesc = if (entity.taskType == 2) entity.address else entity.addressDesc

            mBinding.tvAddresseeName.text = addressName
            mBinding.tvAddresseePhone.text = addressPhone
            mBinding.tvAddress.text = addressDesc

            // The address block and its divider appear only when name, phone and address are all
            // non-empty. Any exception while reading or binding these fields hides both views
            // instead.
            val contain = addressName.isNotEmpty() && addressPhone.isNotEmpty() && addressDesc.isNotEmpty()
            mBinding.viewLine.visibility(contain)
            mBinding.llAddressContain.visibility(contain)
        } catch (e: Exception) {
            mBinding.viewLine.gone()
            mBinding.llAddressContain.gone()
        }

        // 配送短名称
        mBinding.tvPeiSongShortName.text = if (entity.taskType == 2) "自提" else "收货"

        // 订单状态
        mBinding.tvOrderState.text = "订单状态：${orderStatus.getOrderStatusDesc()}"

        // 配送信息
        mBinding.tvDistributionMode.text =
            if (entity.taskType == 2) "自提订单" else "物流订单"

        // 商品
        mBinding.viewGoodsView.setData(entity)

        // 物流、核销信息
        tryGetTrajectoryPackage(entity)

        // 订单信息
        handleOrderInfo(entity, orderStatus)

        // 备注
        val remark = entity.remark
        // An empty remark is shown as a fixed placeholder word.
        mBinding.tvMark.text = if (remark.isNotEmpty()) {
            remark
        } else {
            "无"
        }

        // 开票信息
        mBinding.flBillInfoContainer.isEnabled = false
        // The container is disabled first and re-enabled only in the isBill 2 branch, so only
        // orders with invoice data can open the invoice dialog. isBill 1 clears the arrow and
        // shows a no-invoice text, 2 shows the payee code with an arrow, and any other value shows
        // an empty text.
        mBinding.tvBillInfo.text = when (entity.isBill) {
            1 -> {
                mBinding.tvBillInfo.setCompoundDrawables(null, null, null, null)
                "不开发票"
            }

            2 -> {
                val drawable =
                    getDrawable(R.mipmap.icon_arrow_right)!!
                drawable.let {
                    // setCompoundDrawables draws nothing unless the drawable has bounds, so the
                    // bounds are set to its intrinsic size first.
                    it.setBounds(
                        0,
                        0,
                        it.intrinsicWidth,
                        it.intrinsicHeight
                    )

                    mBinding.tvBillInfo.setCompoundDrawables(null, null, it, null)
                    mBinding.flBillInfoContainer.isEnabled = true
                    entity.payeeCode
                }
            }

            else -> {
                ""
            }
        }

        // 开票信息的可见
        mBinding.flBillInfoContainer.visibility(
            entity.isBill != 3
        )

        // Runs last so the buttons reflect the same entity that the rows above were drawn from.
        handleBottomOpt(entity, orderStatus)
    }

    /**
     * 处理订单信息
     */
    private fun handleOrderInfo(entity: OrderDetailEntity, statusUtil: OrderStatusUtil.OrderStatus) {
        // 订单编号
        mBinding.tvOrderNo.text = entity.orderNo

        // 订单时间
        mBinding.tvOrderTime.text = entity.createTime.toString()

        // The payment number rows end up visible only when outTradeNo is non-empty, the order is
        // not waiting for payment, and orderPayStatus is 4. The check below hides them again for
        // any other pay status.
        mBinding.tvOrderPayNoTitle.gone()
        mBinding.tvOrderPayNo.gone()
        if (!entity.outTradeNo.isNullOrEmpty() && !statusUtil.isToBePaidStatus()) {
            mBinding.tvOrderPayNoTitle.visibility()
            mBinding.tvOrderPayNo.visibility()
            mBinding.tvOrderPayNo.text = entity.outTradeNo.toString()
        }

        // 支付订单编号
        if (entity.orderPayStatus != 4) {
            mBinding.tvOrderPayNoTitle.gone()
            mBinding.tvOrderPayNo.gone()
        }

        // 支付时间
        mBinding.tvOrderPayTimeTitle.gone()
        mBinding.tvOrderPayTime.gone()
        if (!entity.payTime.isNullOrEmpty()) {
            mBinding.tvOrderPayTimeTitle.visibility()
            mBinding.tvOrderPayTime.visibility()
            mBinding.tvOrderPayTime.text = entity.payTime.toString()
        }

        // 商家确认时间
        mBinding.tvOrderMerchantConfirmationTimeTitle.gone()
        mBinding.tvOrderMerchantConfirmationTime.gone()
        if (!entity.confirmTime.isNullOrEmpty()) {
            mBinding.tvOrderMerchantConfirmationTimeTitle.visibility()
            mBinding.tvOrderMerchantConfirmationTime.visibility()
            mBinding.tvOrderMerchantConfirmationTime.text = entity.confirmTime.toString()
        }

        // 发货时间
        mBinding.tvOrderDeliveryTimeTitle.gone()
        mBinding.tvOrderDeliveryTime.gone()
        if (!entity.hairTime.isNullOrEmpty()) {
            mBinding.tvOrderDeliveryTimeTitle.visibility()
            mBinding.tvOrderDeliveryTime.visibility()
            mBinding.tvOrderDeliveryTime.text = entity.hairTime.toString()
        }

        // 到货时间
        mBinding.tvOrderArriveTimeTitle.gone()
        mBinding.tvOrderArriveTime.gone()
        if (!entity.collectTime.isNullOrEmpty()) {
            mBinding.tvOrderArriveTimeTitle.visibility()
            mBinding.tvOrderArriveTime.visibility()
            mBinding.tvOrderArriveTime.text = entity.collectTime.toString()
        }

        // 交易关闭时间
        mBinding.tvOrderClosingTimeTitle.gone()
        mBinding.tvOrderClosingTime.gone()

    }

    /**
     * 处理底部操作
     */
    private fun handleBottomOpt(entity: OrderDetailEntity, statusUtil: OrderStatusUtil.OrderStatus) {

        // Every bottom button is reset to gone before the status checks below turn some back on,
        // so each redraw starts from an empty bar.
        mBinding.tvMore.gone()
        mBinding.tvLessTime.gone()
        mBinding.tvPay.gone()
        mBinding.tvCancelOrder.gone()
        mBinding.tvApplyDrawback.gone()
        mBinding.tvEditOrder.gone()
        mBinding.tvReminder.gone()
        mBinding.tvExpediteShipment.gone()
        mBinding.tvApplyAfterSales.gone()
        mBinding.tvApplyInvoicing.gone()
        mBinding.tvConfirmReceipt.gone()
        mBinding.tvPickUp.gone()
        mBinding.tvComment.gone()
        mBinding.tvSeeDetail.gone()
        mBinding.tvAnotherOrder.gone()
        mBinding.tvDeleteOrder.gone()

        // Cancels any running countdown before possibly starting a new one, so repeated detail
        // loads never leave two message chains ticking at once.
        handle.removeCallbacksAndMessages(null)
        if (statusUtil.isToBePaidStatus()) {
            // 待付款
            // 倒计时
            mBinding.tvLessTime.text = "00分00秒后自动取消"
            mBinding.tvLessTime.visibility()

            // 支付按钮
            mBinding.tvPay.visibility()

            mBinding.tvMore.visibility()

            val message = Message.obtain()
            message.what = WHAT_TIME_ARRIVE
            // arg1 carries entity.createTimeLong converted to Int, which handleTimeArrive reads as
            // the remaining seconds.
            message.arg1 = entity.createTimeLong.toInt()
            handle.sendMessage(message)
        }

        // 支付失败
        // 暂无
        if (statusUtil.isPayFailStatus()) {

        }

        // 待商家确认
        if (statusUtil.isToBeConfirmed()) {
            // 催单
            // 取消订单
            // 修改订单信息
            mBinding.tvCancelOrder.visibility()
            mBinding.tvEditOrder.visibility()
            mBinding.tvReminder.visibility()
        }

        // 待发货
        if (statusUtil.isToBeShipped()) {
            // 修改订单信息
            // 催发货
            mBinding.tvEditOrder.visibility()
            mBinding.tvExpediteShipment.visibility()
        }

        // 待收货
        if (statusUtil.isToBeReceived()) {
            // 确认收货
            mBinding.tvConfirmReceipt.visibility()
        }

        // 待取货
        if (statusUtil.isToBeCollected()) {
            // 核销领取
            mBinding.tvPickUp.visibility()
        }

        // 待评价
        if (statusUtil.isToBeEvaluated()) {
            // 去评价
            mBinding.tvComment.visibility()
        }

        // 交易完成
        if (statusUtil.isTransactionComplete()) {
            // 再来一单
            mBinding.tvAnotherOrder.visibility()

            // A completed order can still show the comment button when appraiseStatus is 0.
            if (entity.appraiseStatus == 0) {
                // 去评价
                mBinding.tvComment.visibility()
            }
        }

        // 交易关闭
        // 删除订单
        // 再来一单
        if (statusUtil.isOrderClose()) {
            mBinding.tvDeleteOrder.visibility()
            mBinding.tvAnotherOrder.visibility()
        }

        // 开票状态为3时不展示
        if (entity.isBill == 3) {
            mBinding.tvApplyInvoicing.gone()
        }

        // 全部为自取的商品
        if (entity.goodsList.all { eb -> eb.taskType == 2 }) {
            mBinding.tvEditOrder.gone()
        }

        // 自取的订单
        if (entity.taskType == 2) {
            mBinding.tvExpediteShipment.gone()
        }

        // 地址修改标记为1时不展示修改订单
        if (entity.isUpdateAddress == 1) {
            mBinding.tvEditOrder.gone()
        }

    }

    /**
     * 尝试获取物流信息或者核销信息
     */
    private fun tryGetTrajectoryPackage(entity: OrderDetailEntity) {
        mModel.requestOrderPackage(orderId)
    }

    /**
     * Fills the logistics and verification rows for one package and is called again on each tab
     * click. The verification rows are shown and then hidden when the code is empty. The driver
     * line needs both name and mobile, otherwise it shows "--".
     */
    private fun handlePackageInfo(entity: OrderReportPackageEntity) {
        mBinding.tvShouHuoMa.text = entity.verificationCode
        mBinding.tvShouHuoMaTitle.visibility()
        mBinding.tvShouHuoMa.visibility()
        if (entity.verificationCode.isEmpty()) {
            mBinding.tvShouHuoMaTitle.gone()
            mBinding.tvShouHuoMa.gone()
        }

        val logisticsNo = entity.logisticsNo
        mBinding.tvWuLiuDanHao.text = logisticsNo ?: ""
        mBinding.tvWuLiuDanHaoTitle.visibility(!logisticsNo.isNullOrEmpty())
        mBinding.tvWuLiuDanHao.visibility(!logisticsNo.isNullOrEmpty())
        mBinding.tvSiJi.text = if (entity.driverName != null && entity.driverMobile != null) {
            "${entity.driverName} ${entity.driverMobile}"
        } else {
            "--"
        }
        mBinding.tvChePaiHao.text = entity.driverCarNumber
        mBinding.tvChePaiHaoTitle.visibility(!entity.driverCarNumber.isNullOrEmpty())
        mBinding.tvChePaiHao.visibility(!entity.driverCarNumber.isNullOrEmpty())
        // A null or empty send time is shown as "--".
        mBinding.tvFaHuoTime.text = if (entity.sendTime.isNullOrEmpty()) "--" else entity.sendTime.toString()
    }

    /**
     * Takes the remaining seconds and schedules itself again one second later with one less. For
     * example, 125 shows 02分05秒 and posts 124. At 0 or below, the chain stops, the pay button is
     * hidden, and the detail is reloaded so the page shows the order's new status.
     */
    fun handleTimeArrive(time: Int) {
        if (time <= 0) {
            mBinding.tvPay.gone()
            mBinding.tvLessTime.text = "00分00秒后自动取消"
            // 重新获取订单状态
            mModel.getOrderDetail(orderId)
        } else {
            val minute = time / 60
            // Pads values below 10 with a leading zero. Minutes are not capped, so 3725 seconds
            // shows 62分05秒.
            val minuteStr = "${if (minute < 10) "0$minute" else minute}分"
            val second = time % 60
            val secondStr = "${if (second < 10) "0$second" else second}秒后自动取消"
            mBinding.tvLessTime.text = minuteStr + secondStr
            val message = Message.obtain()
            message.what = WHAT_TIME_ARRIVE
            message.arg1 = time - 1
            handle.sendMessageDelayed(message, 1000)
        }
    }

}
