/*
 * Shows the outcome of a payment passed in through intent extras and routes the user onward.
 * Callers start it with showActivity, which writes the extras that the lazy properties read back
 * on first use. initView then picks a success or failure layout from the result code and wires
 * both buttons. Buttons either open the detail screen for the first order id (points orders go to
 * the points detail screen) or just close, and three of the four button handlers also close
 * PayActivity through ActivityManager. OrderChangeHelper is notified whenever the screen is
 * destroyed.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.ext.gone
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.ActivityManager
import com.synora.market.R
import com.synora.market.databinding.ActivityPayResultBinding
import com.synora.market.order.model.PayResultModel
import com.synora.market.order.util.OrderChangeHelper
import com.synora.market.pointsmall.activity.PointsOrderDetailActivity
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle
import java.text.SimpleDateFormat
import java.util.Date

class PayResultActivity :
    BaseXFDBindingModelActivity<ActivityPayResultBinding, PayResultModel>(R.layout.activity_pay_result) {


    companion object {

        private const val PARAM_IS_POINTS_ORDER = "is_points_order"
        private const val PARAM_ORDER_IDS = "order_ids"
        private const val PARAM_PAY_RESULT = "pay_result"
        private const val PARAM_PAY_AMOUNT = "pay_amount"
        private const val PARAM_PAY_PLATFORM_DESC = "pay_platform_desc"

        /**
         * payStar is stored under the pay result key. initView treats 1 as success and 2 as
         * failure, and any other value leaves the layout untouched. Only the first entry of
         * orderIds is ever opened, so callers should pass at least one id.
         */
        fun showActivity(
            context: Context,
            isPointsOrder: Boolean,
            orderIds: LongArray,
            payStar: Int,
            payAmount: String?,
            payPlatformDesc: String? = null
        ) {
            Intent(context, PayResultActivity::class.java).run {
                putExtra(PARAM_IS_POINTS_ORDER, isPointsOrder)
                putExtra(PARAM_ORDER_IDS, orderIds)
                putExtra(PARAM_PAY_RESULT, payStar)
                putExtra(PARAM_PAY_AMOUNT, payAmount)
                putExtra(PARAM_PAY_PLATFORM_DESC, payPlatformDesc)
                context.startActivity(this)
            }
        }
    }

    private val isPointsOrder by lazy { intent.getBooleanExtra(PARAM_IS_POINTS_ORDER, false) }
    /**
     * A missing extra becomes an empty array rather than null, so the first() calls in the button
     * handlers need a non-empty array to work.
     */
    private val orderIds by lazy { intent.getLongArrayExtra(PARAM_ORDER_IDS) ?: longArrayOf() }
    /**
     * The -1 default matches neither branch in initView, so a missing extra shows the bare layout
     * with no button handlers set.
     */
    private val payState by lazy { intent.getIntExtra(PARAM_PAY_RESULT, -1) }
    private val payAmount by lazy { intent.getStringExtra(PARAM_PAY_AMOUNT) }

    /**
     * The shown time is taken when the view is built, not from the payment itself, and it uses the
     * device's default locale.
     */
    private val dataFormat by lazy { SimpleDateFormat("yyyy-MM-dd HH:mm:ss") }
    private val payPlatformDesc by lazy {
        // A fixed fallback label is shown when the caller omits the platform description.
        intent.getStringExtra(PARAM_PAY_PLATFORM_DESC) ?: "未知"
    }
    override val mModel: PayResultModel by viewModels()

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        mBinding.tvPayPlatform.text = payPlatformDesc
        when (payState) {
            1 -> {
                mBinding.ivState.setImageResource(R.drawable.ic_pay_success)
                mBinding.tvResult.text = "支付成功"
                mBinding.llSuccessContent.visibility()
                mBinding.tvFailContent.gone()
                mBinding.tvAmount.text = payAmount
                mBinding.tvTime.text = dataFormat.format(Date())
                mBinding.tvLeftBtn.text = "查看订单"
                mBinding.tvRightBtn.text = "返回首页"

                // Closing PayActivity along with this screen keeps Back from returning to the
                // payment page after a success.
                mBinding.tvLeftBtn.setOnClickListener {
                    if (isPointsOrder) {
                        PointsOrderDetailActivity.showActivity(this, orderIds.first())
                    } else {
                        OrderDetailActivity.showActivity(this, orderIds.first())
                    }
                    finish()
                    ActivityManager.finish(PayActivity::class.java)
                }
                mBinding.tvRightBtn.setOnClickListener {
                    finish()
                    ActivityManager.finish(PayActivity::class.java)
                }
            }
            2 -> {
                mBinding.ivState.setImageResource(R.drawable.ic_pay_failure)
                mBinding.tvResult.text = "支付未成功"
                mBinding.llSuccessContent.gone()
                mBinding.tvFailContent.visibility()

                // The span's start is captured after the prefix is appended, so the colour covers
                // exactly the next appended text. SPAN_INCLUSIVE_EXCLUSIVE keeps the closing text
                // appended afterwards out of the span.
                val builder = SpannableStringBuilder()
                builder.append("支付异常，该订单已为您保留到“")
                val span = ForegroundColorSpan(color(cn.selrizo.commonlibrary.R.color.cml_red))
                val start = builder.length
                builder.append("待支付")
                // highlight only the "待支付" part
                builder.setSpan(span, start, builder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                builder.append("”中请尝试重新支付。")
                // Wrapping in SpannedString hands the view an immutable copy of the builder.
                mBinding.tvFailContent.text = SpannedString(builder)
                mBinding.tvLeftBtn.text = "重新支付"
                mBinding.tvRightBtn.text = "查看订单"
                // Unlike the other handlers, this one finishes only this screen and leaves
                // PayActivity open so payment can be retried.
                mBinding.tvLeftBtn.setOnClickListener {
                    finish()
                }
                mBinding.tvRightBtn.setOnClickListener {
                    if (isPointsOrder) {
                        PointsOrderDetailActivity.showActivity(this, orderIds.first())
                    } else {
                        OrderDetailActivity.showActivity(this, orderIds.first())
                    }
                    finish()
                    ActivityManager.finish(PayActivity::class.java)
                }
            }
        }
        // The base implementation runs last, after both result branches have configured the views.
        return super.initView(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This runs on every destroy, whatever the result, including when the activity is
        // recreated.
        OrderChangeHelper.orderChange()
    }

    /**
     * This adds no listeners of its own; the buttons are wired in initView.
     */
    override fun registerListener(): Boolean {
        return super.registerListener()
    }
}
