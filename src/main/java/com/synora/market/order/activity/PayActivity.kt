/*
 * Shows a checkout screen for one or more order ids, lets the user pick one of three pay modes,
 * starts the payment and checks its result, and counts down the time left to pay. initView checks
 * the intent extras, asks PayModel for bank pay data and starts a main-thread Handler countdown.
 * registerListener wires the mode toggles and collects the model's flows into bankPayMsg and
 * payOrderId. Pressing pay sets isOpenPay, so the next onResume queries the result, and a result
 * of 1 finishes the screen. The remaining seconds and payOrderId survive recreation through the
 * saved-state bundle.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.ext.copyText
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityPayBinding
import com.synora.market.order.model.PayModel
import com.synora.market.order.util.PayUtils
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.response.BankPayEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PayActivity : BaseXFDBindingModelActivity<ActivityPayBinding, PayModel>(R.layout.activity_pay) {

    override val mModel: PayModel by viewModels()

    /**
     * A missing extra gives an empty array, which initView treats as fatal and finishes the
     * screen.
     */
    private val orderIds: LongArray by lazy {
        intent.getLongArrayExtra(PARAM_ORDER_ID) ?: longArrayOf()
    }

    private val payMoney: String? by lazy {
        intent.getStringExtra(PARAM_PAY_MONEY)
    }

    /**
     * Seconds left to pay; falls back to 900 when the extra is absent, the same default
     * showActivity uses.
     */
    private val remainingPayTime: Int by lazy {
        intent.getIntExtra(PARAM_REMAINING_PAY_TIME, 900)
    }

    private val payUtils: PayUtils by lazy {
        PayUtils()
    }

    // Drives the pay countdown, one message per remaining second
    private val handle by lazy {
        val mainLooper = Looper.getMainLooper()
        object : Handler(mainLooper) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == WHAT_LESS_PAY_TIME) {
                    handleTimeArrival(msg.arg1)
                }
            }
        }
    }

    /**
     * Set from bankPayDataFlow; while it is still null, the Wx pay path reloads the data instead
     * of paying.
     */
    var bankPayMsg: BankPayEntity? = null

    var payOrderId: String? = null

    /**
     * Set on a pay click and cleared in onResume, so a result query runs only on the first resume
     * after a pay attempt.
     */
    private var isOpenPay: Boolean = false

    /**
     * Updated on every tick so that onSaveInstanceState stores the current point of the countdown.
     */
    private var lessPayTime: Int = 0

    companion object {
        fun showActivity(context: Context, orderId: LongArray, payMoney: String, remainingPayTime: Int = 900) {
            val intent = Intent(context, PayActivity::class.java).apply {
                putExtra(PARAM_ORDER_ID, orderId)
                putExtra(PARAM_REMAINING_PAY_TIME, remainingPayTime)
                putExtra(PARAM_PAY_MONEY, payMoney)
            }
            context.startActivity(intent)
        }

        private const val PARAM_ORDER_ID = "order_id"
        private const val PARAM_PAY_MONEY = "remaining_pay_money"
        private const val PARAM_REMAINING_PAY_TIME = "remaining_pay_time"

        private const val WHAT_LESS_PAY_TIME = 1
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Returning true right after finish() skips the rest of setup, including the countdown and
        // the bank data request.
        if (orderIds.isEmpty()) {
            showShort("订单信息缺失")
            finish()
            return true
        }

        if (remainingPayTime <= 0) {
            showShort("当前订单已支付超时")
            finish()
            return true
        }

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isError { error -> error.tryFriendlyTips() }
            }
        }

        mBinding.tvLessTime.text = "00:00"

        // Renders the amount as ¥ followed by payMoney in a 40sp span.
        mBinding.tvMoneyDesc.text = buildSpannedString {
            append("¥")
            size(40F.sp2pxI()) {
                append(payMoney)
            }
        }

        // The Wx mode starts selected, so tvPay takes the Wx branch unless the user picks another
        // mode.
        mBinding.tvPayWxMode.isSelected = true

        // Requested up front because the Wx pay branch and the bank card details both depend on
        // this data.
        mModel.payWithBank(orderIds)

        // After recreation the saved value wins over the intent's. For example, with 900 in the
        // intent and 412 saved, the countdown resumes at 06:52.
        lessPayTime = savedInstanceState?.getInt(PARAM_REMAINING_PAY_TIME, remainingPayTime) ?: remainingPayTime
        // The first tick is sent without delay, so the timer replaces the 00:00 placeholder at
        // once.
        handle.sendMessage(Message.obtain().apply {
            what = WHAT_LESS_PAY_TIME
            arg1 = lessPayTime
        })

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // The three mode views act as a radio group. Each click selects its own view and deselects
        // the other two, and only the bank card mode shows llBankMsg.
        mBinding.tvPayWxMode.setOnClickListener {
            it.isSelected = true
            mBinding.tvPayZfbMode.isSelected = false
            mBinding.tvPayBankCardMode.isSelected = false
            mBinding.llBankMsg.gone()
        }

        mBinding.tvPayZfbMode.setOnClickListener {
            it.isSelected = true
            mBinding.tvPayWxMode.isSelected = false
            mBinding.tvPayBankCardMode.isSelected = false
            mBinding.llBankMsg.gone()
        }

        mBinding.tvPayBankCardMode.setOnClickListener {
            it.isSelected = true
            mBinding.tvPayZfbMode.isSelected = false
            mBinding.tvPayWxMode.isSelected = false
            mBinding.llBankMsg.visibility()
        }

        mBinding.tvPay.setOnAntiShakingClickListener {
            isOpenPay = true
            if (mBinding.tvPayWxMode.isSelected) {
                if (bankPayMsg == null) {
                    showShort("数据加载失败, 请稍后重试")
                    mModel.payWithBank(orderIds)
                } else {
                    payUtils.payWithWechat(this@PayActivity, orderIds, bankPayMsg?.receiveName, payMoney)
                }
            } else if (mBinding.tvPayZfbMode.isSelected) {
                mModel.payWithAli(orderIds)
            } else if (mBinding.tvPayBankCardMode.isSelected) {
                // Bank card mode opens nothing outside the app, so pressing pay queries the result
                // directly. A payOrderId that is not yet set is sent as an empty string.
                mModel.queryPayResult(payOrderId ?: "")
            }
        }

        // payWithAli only asks the model for data. The actual launch happens here, when
        // aliPayDataFlow emits prePayTn.
        lifecycleScope.launchWhenCreated {
            mModel.aliPayDataFlow.collect {
                payUtils.payWithAli(this@PayActivity, it.prePayTn)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.bankPayDataFlow.collect {
                bankPayMsg = it
                payOrderId = it.orderId
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.payResultDataFlow.collect {
                if (it == 1) {
                    finish()
                }
            }
        }

        mBinding.ivCopy.setOnClickListener {
            // Reads the flow's replayCache rather than bankPayMsg. An empty cache means nothing
            // has loaded yet, so copying fails with a toast.
            val bankMsg = mModel.bankPayDataFlow.replayCache.firstOrNull() ?: run {
                showShort("拷贝失败")
                return@setOnClickListener
            }
            copyText(bankMsg.receiveAccountNo)
            showShort("已拷贝")
        }

        return super.registerListener()
    }

    override fun onResume() {
        super.onResume()
        // For example, the user taps pay, leaves the app and comes back: this runs one query and
        // clears the flag.
        if (isOpenPay) {
            queryPayResult()
            isOpenPay = false
        }
    }

    private fun queryPayResult() {
        if (mBinding.tvPayWxMode.isSelected) {
            // Wx mode queries by the order ids as strings with a fixed 1. The other modes need
            // payOrderId, and the query is skipped when it is null.
            mModel.queryWxPayResult(orderIds.map { it.toString() }, 1)
        } else {
            mModel.queryPayResult(payOrderId ?: return)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PARAM_REMAINING_PAY_TIME, lessPayTime)
        payOrderId?.let {
            outState.putString("pay_order_id", it)
        }
    }

    override fun onRestoreInstanceStateInCreate(savedInstanceState: Bundle): Boolean {
        // Only payOrderId is restored here. bankPayMsg is not saved, so after recreation it waits
        // for the payWithBank call in initView.
        payOrderId = savedInstanceState.getString("pay_order_id")
        return super.onRestoreInstanceStateInCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending tick so that a delayed message cannot reach the binding after destroy.
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * Each call shows lessTime as mm:ss and schedules the next call one second later with lessTime
     * - 1. For example, 65 shows 01:05 and queues 64. At 0 or below it shows 00:00, deselects
     * tvPay and stops queuing ticks.
     */
    internal fun handleTimeArrival(lessTime: Int) {
        lessPayTime = lessTime
        if (lessTime <= 0) {
            mBinding.tvLessTime.text = "00:00"
            mBinding.tvPay.isSelected = false
            showShort("支付超时")
        } else {
            val minute = lessTime / 60
            val second = lessTime % 60
            // Pads only values below 10, so a minute count of 100 or more prints all of its
            // digits.
            val minuteStr = if (minute < 10) {
                "0$minute"
            } else {
                minute.toString()
            }

            val secondStr = if (second < 10) {
                "0$second"
            } else {
                second.toString()
            }

            mBinding.tvLessTime.text = "$minuteStr:$secondStr"
            handle.sendMessageDelayed(
                    Message.obtain().apply {
                        what = WHAT_LESS_PAY_TIME
                        arg1 = lessTime - 1
                    },
                    1000
            )
        }
    }
}
