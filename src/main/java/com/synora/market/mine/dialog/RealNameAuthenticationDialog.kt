/*
 * Bottom-anchored dialog that collects a real name, an ID number and an SMS code, and submits them
 * for real-name verification. The click listeners pass user input to the model. The dialog reacts
 * by collecting three of the model's flows on mMainScope: the loading state, the SMS request
 * result and the verification result. A main-looper handler runs the resend countdown by reposting
 * itself, and dismissing the dialog clears its queue. On a successful verification the dialog
 * hands itself to changeSuccessBack and does not close itself.
 */
package com.synora.market.mine.dialog

import android.app.Dialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.DialogRealNameAuthenticationBinding
import com.synora.market.mine.model.RealNameAuthenticationModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.user.getUserInfo
import com.synora.xinfadicommonlibrary.util.RegularUtil
import kotlinx.coroutines.launch

class RealNameAuthenticationDialog(
    context: Context,
    private val changeSuccessBack: (Dialog) -> Unit
) : BaseDataBindingDialog<DialogRealNameAuthenticationBinding>(
    context,
    R.layout.dialog_real_name_authentication
) {

    companion object {
        /**
         * Seconds shown at the start of the resend countdown, which is carried in the message's
         * arg1.
         */
        private const val TIME_MAX_SMS_CODE_INVALID = 60
        private const val WHAT_SMS_CODE_INVALID = 100
    }

    private val model: RealNameAuthenticationModel by lazy {
        RealNameAuthenticationModel()
    }

    // Counts the SMS code cooldown down once per second
    private val handler: Handler by lazy {
        // Each message holds the seconds left in arg1. The handler shows that value and reposts
        // arg1 - 1 after 1000 ms. Starting from 60, the label runs 60 down to 0, one second per
        // step. At -1 it restores the label and re-enables the button, which stays disabled for
        // the whole countdown.
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                when (msg.what) {
                    WHAT_SMS_CODE_INVALID -> {
                        val time = msg.arg1
                        if (time < 0) {
                            mBinding.tvSmsCode.text = "获取验证码"
                            mBinding.tvSmsCode.isEnabled = true
                        } else {
                            mBinding.tvSmsCode.text = "验证码($time)"
                            val message = Message.obtain().apply {
                                what = WHAT_SMS_CODE_INVALID
                                arg1 = time - 1
                            }
                            sendMessageDelayed(message, 1000L)
                        }
                    }
                }
            }
        }
    }

    override fun initDialog(): Boolean {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        mMainScope?.launch {
            model.loadingState.collect { pageState ->
                pageState.isLoading {
                    mBinding.viewEmpty.showLoading()
                }

                pageState.isError {
                    it.tryFriendlyTips()
                }

                pageState.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // Stops the self-reposting countdown chain, so no queued message updates the views after
        // the dialog closes.
        setOnDismissListener {
            handler.removeCallbacksAndMessages(null)
        }

        mMainScope?.launch {
            model.smsCodeResultFlow.collect {
                // A failed request skips the countdown and restores the button at once, so the
                // user can retry straight away.
                if (!it) {
                    mBinding.tvSmsCode.text = "获取验证码"
                    mBinding.tvSmsCode.isEnabled = true
                    return@collect
                }

                handler.sendMessage(Message.obtain().apply {
                    what = WHAT_SMS_CODE_INVALID
                    arg1 = TIME_MAX_SMS_CODE_INVALID
                })
            }
        }

        mMainScope?.launch {
            model.realNameResultFlow.collect {
                // Only a true result triggers the callback; a false result leaves the dialog open
                // with its input intact.
                if (!it) {
                    return@collect
                }

                changeSuccessBack(this@RealNameAuthenticationDialog)
            }
        }

        mBinding.tvSmsCode.setOnClickListener {
            // The button is disabled before validation to block repeated taps. Every early return
            // re-enables it.
            mBinding.tvSmsCode.isEnabled = false
            val userInfo = getUserInfo()
            // The code goes to the logged-in user's mobile number, not to a number typed into this
            // dialog.
            val mobile = userInfo?.mobile
            if (mobile.isNullOrEmpty()) {
                showShort("请绑定手机号后再重试")
                mBinding.tvSmsCode.isEnabled = true
                return@setOnClickListener
            }
            if (!RegularUtil.isLegitimatePhone(mobile)) {
                showShort("新手机号格式错误")
                mBinding.tvSmsCode.isEnabled = true
                return@setOnClickListener
            }
            // The button stays disabled until smsCodeResultFlow emits. True starts the countdown
            // and false re-enables it.
            model.requestSmsCode(mobile)
        }

        mBinding.tvSure.setOnClickListener {
            val realName = mBinding.etUserName.text.toString().trim()
            if (realName.isEmpty()) {
                showShort("姓名不能为空")
                return@setOnClickListener
            }
            val idCard = mBinding.etID.text.toString().trim()
            if (idCard.isEmpty()) {
                showShort("身份证号不能为空")
                return@setOnClickListener
            }
            val smsCode = mBinding.etCode.text.toString().trim()
            // Name and ID are checked for blanks, but the trimmed SMS code is passed on as
            // entered, even when empty.
            model.realNameAuthentication(realName, idCard, smsCode)
        }

        return super.registerListener()
    }
}
