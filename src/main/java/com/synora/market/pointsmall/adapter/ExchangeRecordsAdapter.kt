/*
 * Renders each points-mall exchange record as a list row. The row shows the order's shipping type,
 * its status text, the first goods entry's picture, name and spec, and the points and paid amount
 * with the number in red, plus freight and a set of action buttons chosen from the order status.
 * Each view holder owns a main-thread Handler that runs a per-second pay countdown for unpaid
 * orders by reposting a message carrying the seconds left. Binding a new item or detaching the
 * view clears pending messages, and reattaching resumes from the stored seconds. Taps go to the
 * host through three callbacks: goods icon, whole row, and IOptListener for order actions.
 */
package com.synora.market.pointsmall.adapter

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.ViewCompat

import cn.selrizo.commonlibrary.base.adapter.BaseAdapter
import cn.selrizo.commonlibrary.base.adapter.BaseSimpleAdapter
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.dp2px
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.loadRoundedCornersImg
import cn.selrizo.commonlibrary.ext.visibility

import com.synora.market.R
import com.synora.market.binding.ViewItemExchangeRecordsBinding
import com.synora.market.order.util.OrderStatusUtil
import com.synora.market.order.util.PayUtils
import com.synora.marketdata.response.PointsMyOrderListEntity
import com.synora.marketdata.response.PointsMyOrderListGoodsEntity

class ExchangeRecordsAdapter : BaseSimpleAdapter<PointsMyOrderListEntity>() {

    /**
     * Receives the order-action button taps; while it is null those buttons do nothing.
     */
    var optListener: IOptListener? = null

    /**
     * Called with the order's first goods entry, the same one whose picture the row shows.
     */
    var goodsIconClickedListener: ((goodsEntity: PointsMyOrderListGoodsEntity) -> Unit)? = null
    var itemClickedListener: ((entity: PointsMyOrderListEntity) -> Unit)? = null

    /**
     * Inflates item_exchange_records without attaching it to the parent; the unchecked cast fits
     * the typed holder to the base adapter's signature.
     */
    override fun getViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseAdapter.BaseViewHolder<Any> = ViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_exchange_records, parent, false)
    ) as BaseAdapter.BaseViewHolder<Any>

    private inner class ViewHolder(itemView: View) :
        BaseAdapter.BaseBindingViewHolder<PointsMyOrderListEntity, ViewItemExchangeRecordsBinding>(itemView) {

        // Bound to the main looper so handleTimeArrive changes views on the UI thread; lazy, so it
        // is first built when init touches it.
        private val handle: Handler by lazy {
            object : Handler(Looper.getMainLooper()) {
                override fun handleMessage(msg: Message) {
                    super.handleMessage(msg)
                    // For this message code, arg1 holds the seconds still left to pay.
                    if (msg.what == WHAT_TIME_ARRIVE) {
                        handleTimeArrive(msg.arg1)
                    }
                }
            }
        }

        // Seconds left at the last handled tick, or 0 when no countdown applies; reattaching uses
        // it to restart the chain.
        private var remainingTime = 0

        // On detach, any pending tick is dropped so no countdown outlives the view; on attach, the
        // countdown goes on from the seconds that were left.
        init {
            if (!ViewCompat.isAttachedToWindow(itemView)) {
                handle.removeCallbacksAndMessages(null)
            }
            itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(p0: View) {
                    if (remainingTime > 0) {
                        // Clearing before resending keeps a single tick chain; two chains would
                        // count down twice per second.
                        handle.removeCallbacksAndMessages(null)
                        handle.sendMessage(Message.obtain().apply {
                            what = WHAT_TIME_ARRIVE
                            arg1 = remainingTime
                        })
                    }
                }

                override fun onViewDetachedFromWindow(p0: View) {
                    handle.removeCallbacksAndMessages(null)
                }
            })
        }

        override fun bindData(position: Int, data: PointsMyOrderListEntity, itemPosition: Int) {
            super.bindData(position, data, itemPosition)
            // stop a countdown left over from the item this holder showed before
            handle.removeCallbacksAndMessages(null)
            // Reset so a later reattach cannot resume the countdown of the item this holder showed
            // before.
            remainingTime = 0

            // taskType 1 shows the logistics label, 2 the self-pickup label, and any other value
            // the unknown label.
            mBinding.tvOrderShippingType.text = when (data.taskType) {
                1 -> {
                    "物流订单"
                }

                2 -> {
                    "自提订单"
                }

                else -> {
                    "未知"
                }
            }

            val orderStatus = data.orderStatus
            val orderPayStatus = data.orderPayStatus
            val appraiseStatus = data.appraiseStatus
            // A null afterType or handleStatus is passed to OrderStatusUtil.create as -1.
            val afterType = data.afterType ?: -1
            val handleStatus = data.handleStatus ?: -1

            val orderStatusInfo = OrderStatusUtil.create(
                orderStatus,
                orderPayStatus,
                appraiseStatus,
                afterType,
                handleStatus,
                true
            )

            mBinding.tvOrderStatus.text = orderStatusInfo.getOrderStatusDesc()

            // first() throws on an empty orderGoods list; only the first goods entry is shown,
            // whatever the count.
            val orderGoodsEntity = data.orderGoods.first()
            mBinding.ivGoodsIcon
                .loadRoundedCornersImg(
                    orderGoodsEntity.goodsPicUrl,
                    dp2px(10f)
                )

            mBinding.tvGoodsName.text = orderGoodsEntity.goodsName

            mBinding.tvGoodsSpecifications.text = orderGoodsEntity.goodsSkuName

            // The number is red from the end of the prefix to the end of the text; for example,
            // with 120 points the span covers positions 5 to 8. A null points value is shown as 0.
            mBinding.tvGoodsUsePoints.text = SpannedString(SpannableStringBuilder().also {
                it.append("使用积分：")
                val redAuxiliaryColor = color(com.synora.xinfadicommonlibrary.R.color.default_auxiliary_red)
                val redAuxiliaryColorSpan = ForegroundColorSpan(redAuxiliaryColor)
                val pointsStartPos = it.length
                it.append("${orderGoodsEntity.points ?: 0}")
                it.setSpan(
                    redAuxiliaryColorSpan,
                    pointsStartPos,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })

            mBinding.tvGoodsPaid.text = SpannedString(SpannableStringBuilder().also {
                it.append("实付：")
                val redAuxiliaryColor = color(com.synora.xinfadicommonlibrary.R.color.default_auxiliary_red)
                val redAuxiliaryColorSpan = ForegroundColorSpan(redAuxiliaryColor)
                val sumRealAmountStartPos = it.length
                it.append("${data.orderSumAmount}")
                it.setSpan(
                    redAuxiliaryColorSpan,
                    sumRealAmountStartPos,
                    it.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            })
            mBinding.tvTransportationExpenses.text = "运费：${data.countCostFreight}元"

            // The holder is reused, so every optional view is hidden first and each status then
            // turns on only its own buttons.
            mBinding.llBottomContainer.gone()
            mBinding.tvCountDownTime.gone()
            mBinding.tvCancelOrder.gone()
            mBinding.tvPaid.gone()
            mBinding.tvConfirmReceipt.gone()
            mBinding.tvPickUp.gone()
            mBinding.tvDeleteOrder.gone()
            mBinding.tvAnotherOrder.gone()
            mBinding.tvEditOrder.gone()

            // Only the first matching branch of this chain applies; an unpaid order gets cancel,
            // pay and a countdown.
            if (orderStatusInfo.isToBePaidStatus()) {
                mBinding.llBottomContainer.visibility()
                mBinding.tvCancelOrder.visibility()
                mBinding.tvPaid.visibility()
                mBinding.tvCountDownTime.visibility()

                // Placeholder text shown until the queued first tick is handled on a later pass of
                // the main loop.
                mBinding.tvCountDownTime.text = "00分00秒后自动取消"
                handle.sendMessage(Message.obtain().also {
                    it.what = WHAT_TIME_ARRIVE
                    // The starting seconds come from PayUtils.getRemainingPayTime using the
                    // order's creation time.
                    it.arg1 = PayUtils.getRemainingPayTime(data.createTime)
                })
            } else if (orderStatusInfo.isToBeConfirmed()) {
                mBinding.llBottomContainer.visibility()
                mBinding.tvCancelOrder.visibility()
                mBinding.tvEditOrder.visibility()
            } else if (orderStatusInfo.isToBeReceived()) {
                mBinding.llBottomContainer.visibility()
                mBinding.tvConfirmReceipt.visibility()
            } else if (orderStatusInfo.isToBeShipped()) {
                mBinding.llBottomContainer.visibility()
                mBinding.tvEditOrder.visibility()
            } else if (orderStatusInfo.isToBeCollected()) {
                mBinding.llBottomContainer.visibility()
                mBinding.tvPickUp.visibility()
            }

            // These two checks stand apart from the chain above, so their buttons add to any
            // buttons it already showed.
            if (orderStatusInfo.isTransactionComplete()) {
                mBinding.llBottomContainer.visibility()
                mBinding.tvAnotherOrder.visibility()
            }

            if (orderStatusInfo.isOrderClose()) {
                mBinding.llBottomContainer.visibility()
                mBinding.tvDeleteOrder.visibility()
                mBinding.tvAnotherOrder.visibility()
            }

            // Runs last, so it hides the edit button even if a status branch showed it, whenever
            // every goods entry has taskType 2.
            if (data.orderGoods.all {
                    it.taskType == 2
                }) {
                mBinding.tvEditOrder.gone()
            }
        }

        // Example: time 125 gives min 2 and sec 5, which shows "02分05秒后自动取消" and posts 124 one
        // second later. At 0 or below, the method hides the countdown and pay button, sets the
        // status to the timeout text and posts nothing more, so the chain ends. The cancel button
        // stays visible.
        fun handleTimeArrive(time: Int) {
            // Stored before anything else so that a detach at any tick leaves the right value to
            // resume from.
            remainingTime = time
            if (time <= 0) {
                mBinding.tvCountDownTime.gone()
                mBinding.tvPaid.gone()
                mBinding.tvOrderStatus.text = "超时取消"
            } else {
                val min = time / 60
                val minStr = if (min < 10) "0${min}" else min.toString()
                val sec = time % 60
                val secStr = if (sec < 10) "0${sec}" else sec.toString()
                mBinding.tvCountDownTime.text = "${minStr}分${secStr}秒后自动取消"
                handle.sendMessageDelayed(Message.obtain().also {
                    it.what = WHAT_TIME_ARRIVE
                    it.arg1 = time - 1
                }, 1000L)
            }
        }

        // Each lambda captures the data passed to this call, so taps report that item.
        override fun registerListener(position: Int, data: PointsMyOrderListEntity, itemPosition: Int) {
            super.registerListener(position, data, itemPosition)
            mBinding.ivGoodsIcon.setOnClickListener {
                goodsIconClickedListener?.invoke(data.orderGoods.first())
            }

            itemView.setOnClickListener {
                itemClickedListener?.invoke(data)
            }

            mBinding.tvCancelOrder.setOnClickListener {
                optListener?.cancelOrder(data)
            }

            mBinding.tvPaid.setOnClickListener {
                optListener?.pay(data)
            }

            mBinding.tvConfirmReceipt.setOnClickListener {
                optListener?.queRenShouHup(data)
            }

            mBinding.tvPickUp.setOnClickListener {
                optListener?.pickUp(data)
            }

            mBinding.tvDeleteOrder.setOnClickListener {
                optListener?.deleteOrder(data)
            }

            mBinding.tvAnotherOrder.setOnClickListener {
                optListener?.buyOrderGoodsAgain(data)
            }

            mBinding.tvEditOrder.setOnClickListener {
                optListener?.editOrder(data)
            }
        }

    }

    /**
     * Host-side handlers for order actions; the adapter calls each one with the entity of the
     * tapped row.
     */
    interface IOptListener  {
        fun storeLogoOrNameClickedListener(entity: PointsMyOrderListEntity)

        fun contactMerchant(entity: PointsMyOrderListEntity)

        /**
         * 取消订单
         */
        fun cancelOrder(entity: PointsMyOrderListEntity)

        /**
         * 支付
         */
        fun pay(entity: PointsMyOrderListEntity)

        /**
         * 确认收货
         */
        fun queRenShouHup(entity: PointsMyOrderListEntity)

        /**
         * 提货
         */
        fun pickUp(entity: PointsMyOrderListEntity)

        /**
         * 删除订单
         */
        fun deleteOrder(entity: PointsMyOrderListEntity)

        /**
         * 再来一单
         */
        fun buyOrderGoodsAgain(entity: PointsMyOrderListEntity)

        /**
         * 编辑订单
         */
        fun editOrder(entity: PointsMyOrderListEntity)
    }

    companion object {
        /**
         * Message code for a countdown tick; the handler ignores other codes.
         */
        private const val WHAT_TIME_ARRIVE = 1
    }

}
