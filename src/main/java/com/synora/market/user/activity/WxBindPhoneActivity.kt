/*
 * Binds a phone number to the code string passed in the launch intent, then signs the user in. The
 * SMS button checks the phone number, asks the model for a code and runs a main-thread countdown.
 * Submitting sends the phone, the SMS code and the launch code to requestBindPhone. The token in
 * that result drives requestUserInfo, and a non-null user info from loginDataFlow is saved before
 * the login screens close.
 */
package com.synora.market.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityWxBindPhoneBinding
import com.synora.market.user.model.WxBindPhoneModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.util.RegularUtil
import kotlinx.coroutines.flow.collect

class WxBindPhoneActivity :
    BaseXFDBindingModelActivity<ActivityWxBindPhoneBinding, WxBindPhoneModel>(R.layout.activity_wx_bind_phone) {

    companion object {
        private const val PARAM_CODE = "code"

        private const val WHAT_SMS_CODE_INVALID = 1
        private const val TIME_MAX_SMS_CODE_INVALID = 60

        /**
         * The code extra is required, because initView finishes the screen when it is missing.
         */
        fun showActivity(context: Context, code: String) {
            val intent = Intent(context, WxBindPhoneActivity::class.java)
            intent.putExtra(PARAM_CODE, code)
            context.startActivity(intent)
        }
    }

    /**
     * Set only in initView and read by handlerBindPhone when the bind request is built.
     */
    private lateinit var code: String

    override val mModel: WxBindPhoneModel by viewModels()

    // Counts the SMS resend timer down once per second, then re-enables the button
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what == WHAT_SMS_CODE_INVALID) {
                    // arg1 is the number of seconds left. Starting from 60, the label counts 60
                    // down to 0, one message per second, and only the message carrying -1
                    // re-enables the button.
                    val arg1 = msg.arg1
                    if (arg1 < 0) {
                        mBinding.tvSmsCode.text = "获取验证码"
                        mBinding.tvSmsCode.isEnabled = true
                    } else {
                        mBinding.tvSmsCode.text = "验证码(${arg1})"
                        // A new message is obtained because the one being handled goes back to the
                        // pool after dispatch.
                        sendMessageDelayed(Message.obtain().apply {
                            what = WHAT_SMS_CODE_INVALID
                            this.arg1 = arg1 - 1
                        }, 1000)
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        val code = intent.getStringExtra(PARAM_CODE)
        if (code == null) {
            showShort("参数错误")
            finish()
            // Returns before super, so the base setup is skipped for a screen that is already
            // finishing.
            return true
        }
        this.code = code
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // Loading UI updates only while the screen is resumed, and collection pauses otherwise.
        lifecycleScope.launchWhenResumed {
            mModel.loadingState
                .collect { loading ->
                    run {
                        loading.isLoading {
                            mBinding.viewEmpty.showLoading(false)
                        }
                        loading.isError {
                            tryFriendlyTips(it)
                        }
                        loading.isFinished {
                            mBinding.viewEmpty.showContentView()
                        }
                    }
                }
        }

        lifecycleScope.launchWhenCreated {
            mModel.smsResultFlow.collect {
                // false means the SMS request failed, so the button that was disabled on click is
                // restored right away.
                if (!it) {
                    mBinding.tvSmsCode.text = "获取验证码"
                    mBinding.tvSmsCode.isEnabled = true
                } else {
                    // true starts the countdown at TIME_MAX_SMS_CODE_INVALID, 60 seconds.
                    handler.sendMessage(Message.obtain().apply {
                        what = WHAT_SMS_CODE_INVALID
                        arg1 = TIME_MAX_SMS_CODE_INVALID
                    })
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loginDataFlow.collect {
                // A null value is skipped, so only real user info triggers a sign-in.
                if (it == null) return@collect
                handleLoginSuccess(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.bindPhoneResultFlow.collect {
                // The bind result's token fetches the user info, which comes back through
                // loginDataFlow.
                mModel.requestUserInfo(it.token)
            }
        }

        mBinding.tvSmsCode.setOnClickListener {
            val trim = mBinding.etSmsPhone.text.toString().trim()
            if (!RegularUtil.isLegitimatePhone(trim)) {
                showShort("手机号不合法")
                return@setOnClickListener
            }
            // Disabled before the request so repeated taps cannot send duplicate SMS requests. It
            // is re-enabled by a false SMS result or when the countdown ends.
            it.isEnabled = false
            mModel.requestSms(trim)
        }

        mBinding.tvLogin.setOnClickListener { handlerBindPhone() }

        return super.registerListener()
    }

    override fun onDestroy() {
        // Drops pending countdown messages so the handler stops touching the binding after
        // destroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun handlerBindPhone() {
        val trim = mBinding.etSmsPhone.text.toString().trim()
        if (!RegularUtil.isLegitimatePhone(trim)) {
            showShort("请输入正确完整的手机号")
            return
        }

        val string = mBinding.etSmsCode.text.toString().trim()
        if (string.isEmpty()) {
            showShort("请输入验证码")
            return
        }

        mModel.requestBindPhone(trim, string, code)
    }

    private fun handleLoginSuccess(userInfo: UserInfoDataStore.UserInfo) {
        showShort("登录成功")
        UserInfoDataStore.setUserInfo(userInfo)
        // Closes the other login-flow screens in the stack, then this one.
        ActivityManager.finish(LoginActivity::class.java, Register2Activity::class.java, BackPasswdActivity::class.java)
        finish()
    }

}
