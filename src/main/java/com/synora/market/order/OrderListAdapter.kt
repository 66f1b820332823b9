/*
 * Shows a list of orders as cards, choosing one of two card layouts per item by its after-sales
 * type. Standard cards derive a status object from the order's fields, reveal only the action
 * buttons that fit that status, and run a per-card payment countdown driven by main-thread Handler
 * messages. After-sales cards show only the first goods line and price summary. Both holders
 * forward clicks to the nullable listener properties, passing the entity bound at that moment. In
 * bindData, each card resets its views and countdown state before applying the new order, because
 * holders are recycled.
 */
package com.synora.market.order

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.ViewCompat
import androidx.core.view.children
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ViewItemAfterOrderBinding
import com.synora.market.binding.ViewItemOrderBinding
import com.synora.market.order.util.OrderStatusUtil
import com.synora.market.order.weiget.OrderListGoodsListView
import com.synora.marketdata.response.MyOrderListEntity
import com.synora.marketdata.response.MyOrderListGoodsEntity

/**
 * Item data is the MyOrderListEntity list held by the base adapter; each entity's afterType picks
 * the holder type.
 */
class OrderListAdapter : BaseSimpleAdapter<MyOrderListEntity>() {

    companion object {

        /**
         * View-type codes returned by getContentItemViewType and mapped to holders in
         * getViewHolder.
         */
        private const val TYPE_CONTENT_AFTER_AREA = 100
        private const val TYPE_CONTENT_NOT_AFTER_AREA = 101

        /**
         * Message code for one countdown tick; arg1 carries the seconds left.
         */
        private const val WHAT_TIME_ARRIVE = 1
    }

    /**
     * Receives the action-button, store and goods clicks from both holders; while it is null those
     * clicks do nothing.
     */
    var optListener: IOptListener? = null
    var itemClickedListener: ((entity: MyOrderListEntity) -> Unit)? = null
    /**
     * Used only by the after-sales card's see-detail button; the standard card's see-detail button
     * goes to itemClickedListener instead.
     */
    var seeShouHouDetailListener: ((entity: MyOrderListEntity) -> Unit)? = null

    override fun getContentItemViewType(position: Int, itemPosition: Int): Int {
        val entity = mContentData[position]
        // A null afterType counts as -1, so null, zero or negative values pick the standard card;
        // for example, afterType 2 picks the after-sales card.
        return if ((entity.afterType ?: -1) > 0) {
            TYPE_CONTENT_AFTER_AREA
        } else {
            TYPE_CONTENT_NOT_AFTER_AREA
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<Any> = when (viewType) {
        TYPE_CONTENT_AFTER_AREA -> {
            AfterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_after_order, parent, false)
            ) as BaseViewHolder<Any>
        }
        TYPE_CONTENT_NOT_AFTER_AREA -> {
            NotAfterViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_order, parent, false)
            ) as BaseViewHolder<Any>
        }
        else -> throw IllegalArgumentException()
    }

    inner class NotAfterViewHolder(itemView: View) :
        BaseBindingViewHolder<MyOrderListEntity, ViewItemOrderBinding>(itemView) {

        /**
         * One Handler per holder, on the main looper, so tick messages update this card's views on
         * the UI thread; created on first use.
         */
        private val handle by lazy { TimeArriveHandler(Looper.getMainLooper()) }

        /**
         * Seconds value last passed to handleTimeArrive; the attach listener resumes from it, and
         * 0 means there is no countdown to resume.
         */
        private var remainingTime = 0

        init {
            // A new holder's view is usually not yet attached, so any queued tick messages are
            // dropped before the listener below takes over.
            if (!ViewCompat.isAttachedToWindow(itemView)) {
                // 如果未依附到window的时候，移除handle中的循环任务，
                handle.removeCallbacksAndMessages(null)
            }
            // 从window分离时移除倒计时任务
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    // Removing queued messages first keeps a single tick chain per card; for
                    // example, a card detached at 125 seconds re-sends 125 at once and shows
                    // 02分05秒.
                    if (remainingTime > 0) {
                        handle.removeCallbacksAndMessages(null)
                        handle.sendMessage(Message.obtain().apply {
                            what = WHAT_TIME_ARRIVE
                            arg1 = remainingTime
                        })
                    }
                }
                override fun onViewDetachedFromWindow(v: View) {
                    handle.removeCallbacksAndMessages(null)
                }
            })
        }

        override fun bindData(position: Int, data: MyOrderListEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.ivStoreLogo.loadCircleImg(data.sellerPicUrl)
            mBinding.tvStoreName.text = data.sellerName
            mBinding.ivTagXfd.visibility(data.xfd == 1)
            mBinding.tvDistributionMode.text = when(data.taskType) {
                1 -> {
                    "物流订单"
                }
                2 -> {
                    "自提订单"
                }
                else -> "未知"
            }
            // Null afterType and handleStatus are passed as -1; the returned status drives the
            // label and every button-visibility check below.
            val status = OrderStatusUtil.create(data.orderStatus, data.orderPayStatus, data.appraiseStatus, data.afterType  ?: -1, data.handleStatus ?: -1)
            mBinding.tvOrderState.text = status.getOrderStatusDesc()
            // 设置标签以及商品一些基本信息开始
            mBinding.run {
                hsvMoreGoodsContainer.gone()
                llHaveOneGoodsContainer.gone()
            }
            // Several goods use the scrolling list, one goods uses the single row, and an empty
            // list leaves both containers hidden.
            val goodsSize = data.orderGoods.size
            if (goodsSize > 1) {
                mBinding.hsvMoreGoodsContainer.visibility()
                mBinding.viewGoodsList.setData(data.orderGoods.map {
                    OrderListGoodsListView.Entity(it.goodsPicUrl, it)
                })


            } else if (goodsSize == 1) {
                mBinding.llHaveOneGoodsContainer.visibility()
                data.orderGoods.first().run {
                    mBinding.ivGoodsIcon.loadRoundedCornersImg(goodsPicUrl, dp2px(5F))
                    mBinding.tvGoodsName.text = goodsName
                }
            }

            // The currency sign stays at normal size and the amount is drawn at 20sp.
            mBinding.tvOrderMoney.text = buildSpannedString {
                append("¥")
                size(sp2pxI(20F)) {
                    append("${data.orderSumAmount}")
                }
            }

            mBinding.tvGoodsNum.text = buildSpannedString {
                append("共 ")
                color(color(R.color.market_app_main_color)) {
                    append("${data.goodsSum}")
                }
                append(" 件")
            }

            // Every action button is hidden first, because a recycled holder may still show
            // buttons from its previous order; each status check below only reveals buttons.
            mBinding.run {
                tvMsg.gone()
                tvMore.gone()
                tvLessTime.gone()
                tvPay.gone()
                tvCancelOrder.gone()
                tvApplyDrawback.gone()
                tvEditOrder.gone()
                tvReminder.gone()
                tvExpediteShipment.gone()
                tvApplyAfterSales.gone()
                tvApplyInvoicing.gone()
                tvConfirmReceipt.gone()
                tvPickUp.gone()
                tvComment.gone()
                tvSeeDetail.gone()
                tvAnotherOrder.gone()
                tvDeleteOrder.gone()
            }
            // 释放资源
            handle.removeCallbacksAndMessages(null)
            // Clearing this stops a later attach event from restarting the previous order's
            // countdown; only the to-be-paid branch below starts a new one.
            remainingTime = 0

            if (status.isToBePaidStatus()) {
                // Placeholder text; the first tick is sent without delay, so the real remaining
                // time replaces it on the next main-thread pass.
                mBinding.tvLessTime.text = "00分00秒后自动取消"
                mBinding.tvLessTime.visibility()
                mBinding.tvPay.visibility()
                mBinding.tvMore.visibility()
                handle.sendMessage(Message.obtain().apply {
                    what = WHAT_TIME_ARRIVE
                    // The order's createTimeLong, cut to Int, becomes the countdown's starting
                    // seconds, which handleTimeArrive then lowers by one each second.
                    arg1 = data.createTimeLong.toInt()
                })
            }

            if (status.isPayFailStatus()) {
                mBinding.tvSeeDetail.visibility()
            }

            if (status.isToBeConfirmed()) {
                mBinding.tvCancelOrder.visibility()
                mBinding.tvEditOrder.visibility()
                mBinding.tvReminder.visibility()
            }

            if (status.isToBeShipped()) {
                mBinding.tvEditOrder.visibility()
                mBinding.tvExpediteShipment.visibility()
            }

            if (status.isToBeReceived()) {
                mBinding.tvConfirmReceipt.visibility()
            }
            if (status.isToBeCollected()) {
                mBinding.tvPickUp.visibility()
            }
            if (status.isToBeEvaluated()) {
                mBinding.tvComment.visibility()
            }

            if (status.isTransactionComplete()) {
                mBinding.tvAnotherOrder.visibility()
                // A completed order still shows the comment button when appraiseStatus is 0.
                if (data.appraiseStatus == 0) {
                    // 未评价
                    mBinding.tvComment.visibility()
                }
            }
            if (status.isOrderClose()) {
                mBinding.tvDeleteOrder.visibility()
                mBinding.tvAnotherOrder.visibility()
            }

            if (data.isBill == 3) {
                mBinding.tvApplyInvoicing.gone()
            }

            // 都是自提订单，隐藏修改地址
            if (data.orderGoods.all {
                    it.taskType == 2
                }) {
                mBinding.tvEditOrder.gone()
            }

            // 自提订单隐藏催发货
            if (data.taskType == 2) {
                mBinding.tvExpediteShipment.gone()
            }
            // 修改过地址，隐藏修改地址
            if (data.isUpdateAddress == 1) {
                mBinding.tvEditOrder.gone()
            }

            // Runs after all visibility changes, so the bottom bar is hidden when no action button
            // ended up visible.
            mBinding.llBottomOptContainer.visibility(mBinding.llBottomOptContainer.children.any {
                it.visibility == View.VISIBLE
            })
        }

        /**
         * Listeners are set again on each bind, and each lambda captures the current data, so
         * clicks report the order now shown rather than an earlier one.
         */
        override fun registerListener(position: Int, data: MyOrderListEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            mBinding.ivStoreLogo.setOnClickListener {
                optListener?.storeLogoOrNameClickedListener(data)
            }
            mBinding.tvStoreName.setOnClickListener {
                optListener?.storeLogoOrNameClickedListener(data)
            }
            mBinding.viewGoodsList.goodsItemClickedListener = setGoodsItemClickedListener@{
                // Only entries whose any field holds a MyOrderListGoodsEntity are forwarded, as
                // bindData builds them; the check also smart-casts it for the call below.
                if (it.any !is MyOrderListGoodsEntity) return@setGoodsItemClickedListener
                optListener?.goodsItemClickedListener(it.any)
            }
            mBinding.ivGoodsIcon.setOnClickListener {
                // The single-goods row shows the first goods, so its icon reports that one.
                optListener?.goodsItemClickedListener(data.orderGoods.first())
            }
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            mBinding.tvSeeDetail.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            mBinding.viewGoodsList.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            // Pay and comment use the library's setOnAntiShakingClickListener, while the other
            // buttons use plain click listeners.
            mBinding.tvPay.setOnAntiShakingClickListener {
                optListener?.pay(data)
            }
            mBinding.tvComment.setOnAntiShakingClickListener {
                optListener?.comment(data)
            }
            mBinding.tvReminder.setOnClickListener {
                optListener?.cuiDan(data)
            }
            mBinding.tvExpediteShipment.setOnClickListener {
                optListener?.cuiFaHuo(data)
            }
            mBinding.tvConfirmReceipt.setOnClickListener {
                optListener?.queRenShouHup(data)
            }
            mBinding.tvCancelOrder.setOnClickListener {
                optListener?.cancelOrder(data)
            }
            mBinding.tvApplyInvoicing.setOnClickListener {
                optListener?.applyInvoicing(data)
            }
            mBinding.tvPickUp.setOnClickListener {
                optListener?.pickUp(data)
            }
            mBinding.tvAnotherOrder.setOnClickListener {
                optListener?.buyOrderGoodsAgain(data)
            }
            mBinding.tvDeleteOrder.setOnClickListener {
                optListener?.deleteOrder(data)
            }
            mBinding.tvMore.setOnClickListener {
                optListener?.more(data)
            }
            mBinding.tvEditOrder.setOnClickListener {
                optListener?.editOrder(data)
            }
        }

        /**
         * 处理时间到的回调
         */
        private fun handleTimeArrive(time: Int) {
            // Storing each value lets a re-attach continue from the last shown second.
            remainingTime = time
            // At zero or below no further message is posted, so the chain stops, and the pay
            // button gives way to see-detail.
            if (time <= 0) {
                mBinding.tvLessTime.text = "00分00秒后自动取消"
                // 支付时间到，支付按钮替换成查看详情
                mBinding.tvPay.gone()
                mBinding.tvSeeDetail.visibility()
                return
            }

            // For 125 seconds: 125 / 60 = 2 gives "02" and 125 % 60 = 5 gives "05", so the text
            // reads 02分05秒后自动取消; minutes above 99 print with three or more digits.
            var minuteString = (time / 60).run {
                if (this < 10) "0$this" else "${this}"
            }
            var secondString = (time % 60).run {
                if (this < 10) "0$this" else "${this}"
            }

            mBinding.tvLessTime.text = "${minuteString}分${secondString}秒后自动取消"

            // Each tick posts the next one a second later with one second less, so detaching or
            // rebinding must remove queued messages to stop the chain.
            handle.sendMessageDelayed(Message.obtain().apply {
                what = WHAT_TIME_ARRIVE
                arg1 = time - 1
            }, 1000L)

        }

        // 每秒一次的倒计时回调
        inner class TimeArriveHandler(looper: Looper) : Handler(looper) {

            /**
             * Being an inner class, the handler calls its own holder's handleTimeArrive; messages
             * with any other what code are ignored.
             */
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == WHAT_TIME_ARRIVE) {
                    handleTimeArrive(msg.arg1)
                }
            }
        }
    }

    /**
     * After-sales card: it shows only the first goods line and has no countdown or status-driven
     * buttons.
     */
    inner class AfterViewHolder(itemView: View) :
        BaseBindingViewHolder<MyOrderListEntity, ViewItemAfterOrderBinding>(itemView) {

        override fun bindData(position: Int, data: MyOrderListEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            mBinding.ivStoreLogo.loadCircleImg(data.sellerPicUrl)
            mBinding.tvStoreName.text = data.sellerName
            mBinding.ivTagXfd.visibility(data.xfd == 1)
            mBinding.tvDistributionMode.text = when(data.taskType) {
                1 -> {
                    "物流订单"
                }
                2 -> {
                    "自提订单"
                }
                else -> "未知"
            }

            val status = OrderStatusUtil.create(
                data.orderStatus,
                data.orderPayStatus,
                data.appraiseStatus,
                data.afterType ?: -1,
                data.handleStatus ?: -1
            )
            mBinding.tvOrderState.text = status.getOrderStatusDesc()

            // With no goods the bind stops here, so goods, price and message views keep whatever
            // the recycled holder showed before.
            val orderGoods = data.orderGoods.firstOrNull() ?: return

            mBinding.ivGoodsIcon.loadRoundedCornersImg(orderGoods.goodsPicUrl, dp2px(5F))
            mBinding.tvGoodsName.text = orderGoods.goodsName
            mBinding.tvSpecifications.text = orderGoods.goodsSkuName

            // Quantity, freight and goods cost all come from the first goods line or from totals
            // on the order.
            mBinding.tvGoodNum.text = "x" + orderGoods.num
            mBinding.tvFreight.text = "运费：¥${data.countCostFreight}"
            mBinding.tvFrameGoodsCost.text = "费用：¥${data.countGoodsSkuCasePrice}"
            mBinding.tvPriceDesc.text = buildSpannedString {
                append("¥")
                size(sp2pxI(20F)) {
                    append("${data.orderSumAmount}")
                }
            }

            // The card's message line is the first goods line's after-sales status label.
            mBinding.tvMsg.text = orderGoods.afterOrderStatusLabel
            mBinding.tvContactMerchant.visibility(data.handleStatus ?: 0 < 8)
        }

        override fun registerListener(position: Int, data: MyOrderListEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            mBinding.ivGoodsIcon.setOnClickListener {
                // An empty goods list has nothing to open. bindData returns early in that case, but
                // this listener is still registered.
                optListener?.goodsItemClickedListener(data.orderGoods.firstOrNull() ?: return@setOnClickListener)
            }
            // Store name and logo share one callback, as on the standard card.
            mBinding.tvStoreName.setOnClickListener {
                optListener?.storeLogoOrNameClickedListener(data)
            }
            mBinding.ivStoreLogo.setOnClickListener {
                optListener?.storeLogoOrNameClickedListener(data)
            }
            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }
            // Unlike the standard card, see-detail here goes to seeShouHouDetailListener, while a
            // tap on the card itself still goes to itemClickedListener.
            mBinding.tvSeeDetail.setOnClickListener {
                seeShouHouDetailListener?.invoke(data)
            }

            // The button is shown or hidden in bindData based on handleStatus, but its click is
            // registered on every bind.
            mBinding.tvContactMerchant.setOnClickListener {
                optListener?.contactMerchant(data)
            }
        }
    }

    /**
     * Implemented by the host, it receives action clicks from both holders; each call gets the
     * bound order entity, except goodsItemClickedListener, which gets one goods entity.
     */
    interface IOptListener {
        // 查看商品详情
        fun goodsItemClickedListener(goodsEntity: MyOrderListGoodsEntity)

        // 店铺名字或者店铺logo被点击
        fun storeLogoOrNameClickedListener(entity: MyOrderListEntity)

        // 联系商家
        fun contactMerchant(entity: MyOrderListEntity)

        // 付款
        fun pay(entity: MyOrderListEntity)

        // 评论
        fun comment(entity: MyOrderListEntity)

        // 催单（待确认）
        fun cuiDan(entity: MyOrderListEntity)

        // 催发货（待发货）
        fun cuiFaHuo(entity: MyOrderListEntity)

        // 确认收货（待收货）
        fun queRenShouHup(entity: MyOrderListEntity)

        // 取消订单（待确认）
        fun cancelOrder(entity: MyOrderListEntity)

        // 申请开发票
        fun applyInvoicing(entity: MyOrderListEntity)

        // 自提（待自提）
        fun pickUp(entity: MyOrderListEntity)

        // 再来一单
        fun buyOrderGoodsAgain(entity: MyOrderListEntity)

        // 删除订单
        fun deleteOrder(entity: MyOrderListEntity)

        // 更多
        fun more(entity: MyOrderListEntity)

        /**
         * 修改订单
         */
        fun editOrder(entity: MyOrderListEntity)
    }
}
