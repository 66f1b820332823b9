/*
 * Runs a payment screen for one or more order ids and counts down the time left to pay. On open it
 * checks the intent extras, requests bank-transfer details from the model, and starts a one-second
 * countdown driven by a main-looper Handler. Three mode views act as a radio group: WeChat
 * launches an external payment through PointsPayUtils, Alipay asks the model for prepay data, and
 * bank card queries the result directly. Model flows collected in lifecycleScope fill bankPayMsg
 * and payOrderId, deliver Alipay data, and close the screen on a successful result. After a
 * payment is opened, the next onResume queries the result once.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.SpannedString
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.BaseLoadingStateModel
import cn.selrizo.commonlibrary.ext.copyText
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.size
import cn.selrizo.commonlibrary.ext.sp2pxI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityPointsPayBinding
import com.synora.market.pointsmall.model.PointsPayModel
import com.synora.market.pointsmall.util.PointsPayUtils
import com.synora.marketdata.response.BankPayEntity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PointsPayActivity : BaseXFDBindingModelActivity<ActivityPointsPayBinding, PointsPayModel>(
    R.layout.activity_points_pay
) {

    companion object {
        private const val PARAM_ORDER_ID = "order_id"
        private const val WHAT_LESS_PAY_TIME = 1
        private const val PARAM_REMAINING_PAY_TIME = "remaining_pay_time"
        private const val PARAM_PAY_MONEY = "remaining_pay_money"

        /**
         * remainingPayTime is in seconds, so the default 15 * 60 gives 900 seconds, or 15:00 on
         * screen.
         */
        fun showActivity(
            context: Context,
            orderId: LongArray,
            payMoney: String,
            remainingPayTime: Int = 15 * 60
        ) {
            val intent = Intent(context, PointsPayActivity::class.java)
            intent.putExtra(PARAM_ORDER_ID, orderId)
            intent.putExtra(PARAM_REMAINING_PAY_TIME, remainingPayTime)
            intent.putExtra(PARAM_PAY_MONEY, payMoney)
            context.startActivity(intent)
        }
    }

    override val mModel: PointsPayModel by viewModels()

    /**
     * A missing extra becomes an empty array, which makes initView finish the screen at once.
     */
    private val orderIds: LongArray by lazy { intent.getLongArrayExtra(PARAM_ORDER_ID) ?: LongArray(0) }
    private val payMoney: String? by lazy { intent.getStringExtra(PARAM_PAY_MONEY) }
    private val remainingPayTime: Int by lazy { intent.getIntExtra(PARAM_REMAINING_PAY_TIME, 60 * 15) }

    private var isOpenPay = false

    /**
     * Holds the latest countdown value handled, so onSaveInstanceState can store it and a
     * recreated screen resumes from there.
     */
    private var lessPayTime: Int = 0

    override fun initView(savedInstanceState: Bundle?): Boolean {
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

        // Loading shows the empty view's spinner, and every other state shows the content.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                if (it is BaseLoadingStateModel.LoadingState.Loading) mBinding.viewEmpty.showLoading() else mBinding.viewEmpty.showContentView()
            }
        }

        mBinding.tvLessTime.text = "00:00"
        // Shows "¥" followed by the amount at 40sp, for example "¥" plus "12.50".
        mBinding.tvMoneyDesc.text = SpannedString(SpannableStringBuilder().apply {
            append("¥")
            size(40F.sp2pxI()) { append(payMoney) }
        })
        // Bank card starts selected, and its details are requested right away because the WeChat
        // branch and result queries rely on bankPayMsg and payOrderId from bankPayDataFlow.
        mBinding.tvPayBankCardMode.isSelected = true
        mModel.payWithBank(orderIds)

        // 开始倒计时
        val msg = Message.obtain()
        msg.what = WHAT_LESS_PAY_TIME
        // A saved value wins over the intent, so a 900 second launch saved at 600 resumes at 600
        // instead of restarting.
        lessPayTime = savedInstanceState?.getInt(PARAM_REMAINING_PAY_TIME, remainingPayTime) ?: remainingPayTime
        msg.arg1 = lessPayTime
        handle.sendMessage(msg)

        return super.initView(savedInstanceState)
    }


    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // Each mode listener selects its own view and clears the other two, and only the bank card
        // mode shows llBankMsg.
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

        mBinding.tvPay.apply {
            setOnAntiShakingClickListener {
                // Set for every mode, so returning from any external payment triggers one result
                // query in onResume.
                isOpenPay = true
                if (mBinding.tvPayWxMode.isSelected) {
                    // The WeChat call needs receiveName from the bank data, so if it has not
                    // arrived the data is requested again and this tap ends.
                    if (bankPayMsg == null) {
                        showShort("数据加载失败, 请稍后重试")
                        mModel.payWithBank(orderIds)
                        return@setOnAntiShakingClickListener
                    }
                    payUtils.payWithWechat(this@PointsPayActivity, orderIds, bankPayMsg?.receiveName, payMoney)
                    return@setOnAntiShakingClickListener
                }

                if (mBinding.tvPayZfbMode.isSelected) {
                    mModel.payWithAli(orderIds)
                    return@setOnAntiShakingClickListener
                }

                if (mBinding.tvPayBankCardMode.isSelected) {
                    // Bank card checks the result with payOrderId, or an empty string if no bank
                    // data has arrived yet.
                    mModel.queryPayResult(payOrderId ?: "")
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            // A null emission shows a load error, and a non-null one opens Alipay with its
            // prePayTn.
            mModel.aliPayDataFlow.collect { flow ->
                flow?.let {
                    isOpenPay = true
                    payUtils.payWithAli(this@PointsPayActivity, it.prePayTn)
                    return@collect
                }

                showShort("数据加载错误, 请稍后重试")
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
                // Only a result of 1 counts as success; any other value leaves the screen open.
                if (it == 1) {
                    showShort("支付成功")
                    finish()
                }
            }
        }

        mBinding.ivCopy.setOnClickListener {
            // Reads the first value in the flow's replay cache instead of bankPayMsg, and copies
            // nothing if the cache is empty.
            val msg = mModel.bankPayDataFlow.replayCache.firstOrNull()
            if (msg == null) {
                showShort("拷贝失败")
                return@setOnClickListener
            }

            copyText(msg.receiveAccountNo)
            showShort("已拷贝")
        }

        return super.registerListener()
    }

    override fun onResume() {
        super.onResume()
        // The flag is cleared after the query so later resumes without a new payment do not query
        // again.
        if (isOpenPay) {
            queryPayResult()
            isOpenPay = false
        }
    }

    private var payOrderId: String? = null
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(PARAM_REMAINING_PAY_TIME, lessPayTime)
        // Stored under the key that onRestoreInstanceStateInCreate reads back.
        payOrderId?.let { outState.putString("pay_order_id", it) }
    }

    override fun onRestoreInstanceStateInCreate(savedInstanceState: Bundle): Boolean {
        payOrderId = savedInstanceState.getString("pay_order_id")
        return super.onRestoreInstanceStateInCreate(savedInstanceState)
    }

    private val payUtils: PointsPayUtils by lazy { PointsPayUtils() }

    private var bankPayMsg: BankPayEntity? = null

    /**
     * Bound to the main looper so handleTimeArrival updates views on the UI thread.
     */
    private val handle by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                when (msg.what) {
                    WHAT_LESS_PAY_TIME -> handleTimeArrival(msg.arg1)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the pending countdown message so the chain stops after the screen is destroyed.
        handle.removeCallbacksAndMessages(null)
    }

    /**
     * Each message draws the time and then posts the next one with one second less, one second
     * later. For example, 125 shows "02:05" and schedules 124. At zero or below the chain stops,
     * "00:00" is shown and tvPay is deselected.
     */
    private fun handleTimeArrival(lessTime: Int) {
        lessPayTime = lessTime
        if (lessTime <= 0) {
            mBinding.tvLessTime.text = "00:00"
            mBinding.tvPay.isSelected = false
            showShort("支付超时")
            return
        }

        val minute = lessTime / 60
        val second = lessTime % 60

        // Pads to two digits, so 5 minutes 3 seconds shows "05:03". Minutes above 99 keep all
        // their digits.
        val minuteStr = if (minute < 10) "0$minute" else minute.toString()
        val secondStr = if (second < 10) "0$second" else second.toString()

        mBinding.tvLessTime.text = "$minuteStr:$secondStr"

        val msg = Message.obtain()
        msg.what = WHAT_LESS_PAY_TIME
        msg.arg1 = lessTime - 1
        handle.sendMessageDelayed(msg, 1000L)
    }

    /**
     * WeChat payments are checked by all order ids converted to strings. Other modes need
     * payOrderId, and nothing is queried while it is null.
     */
    private fun queryPayResult() {
        if (mBinding.tvPayWxMode.isSelected) {
            mModel.queryWxPayResult(orderIds.map { it.toString() }, 4)
            return
        }

        val orderId = payOrderId ?: return
        mModel.queryPayResult(orderId)
    }
}
