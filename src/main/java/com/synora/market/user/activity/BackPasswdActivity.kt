/*
 * Lets the user reset a password by phone and also sign in with WeChat from the same screen. The
 * four input fields feed one watcher that enables the submit button only when none of them is
 * blank. Tapping for an SMS code asks the view model for one, and a successful result starts a
 * countdown driven by messages that a main-looper Handler posts to itself. The reset, SMS, login
 * and WeChat results come back as view-model flows collected in `registerListener`. The WeChat
 * callback registered there is removed in `onDestroy`, together with any pending countdown
 * messages.
 */
package com.synora.market.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope

import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort

import com.synora.market.R
import com.synora.market.binding.ActivityBackPasswdBinding
import com.synora.market.user.model.BackPasswdModel
import com.synora.market.user.model.LoginModel
import com.synora.market.util.WXChatUtil
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.util.RegularUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

class BackPasswdActivity :
    BaseXFDBindingModelActivity<ActivityBackPasswdBinding, BackPasswdModel>(R.layout.activity_back_passwd) {

    companion object {

        /**
         * Tag passed when registering the WeChat event handler; `onResp` only acts on callbacks
         * carrying this value.
         */
        private const val SIGN_TRY_LOGIN = 100
        /**
         * Countdown start in seconds: the label goes 60, 59 … 0, and the next tick at -1 restores
         * the button, so about 61 seconds pass before a new code can be requested.
         */
        private const val TIME_MAX_SMS_CODE_INVALID = 60
        private const val WHAT_SMS_CODE_INVALID = 1

        fun showActivity(context: Context) {
            context.startActivity(getIntent(context))
        }

        fun getIntent(context: Context): Intent {
            return Intent(context, BackPasswdActivity::class.java)
        }
    }

    override val mModel: BackPasswdModel by viewModels()

    /**
     * Each message carries the remaining seconds in arg1 and reposts itself one second later with
     * arg1 minus one. The chain ends only when the count drops below zero.
     */
    private val handler: Handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                if (msg.what == WHAT_SMS_CODE_INVALID) {
                    var count = msg.arg1

                    // The button was disabled by its click listener, so it must be re-enabled here
                    // or the user could never request another code.
                    if (count < 0) {
                        // 重新获取验证码
                        mBinding.tvSmsCode.text = "获取验证码"
                        mBinding.tvSmsCode.isEnabled = true
                        return
                    }

                    mBinding.tvSmsCode.text = "验证码($count)"

                    val message = Message.obtain().apply {
                        what = WHAT_SMS_CODE_INVALID
                        arg1 = count - 1
                    }
                    // The message is posted on this same handler, so `onDestroy` can stop the
                    // chain with one `removeCallbacksAndMessages` call.
                    sendMessageDelayed(message, 1000)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Starts in phone mode, which also clears the phone, password and mailbox fields.
        switchBackPasswdModePhone()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // Each flow gets its own coroutine, because `collect` suspends and would block any
        // collector placed after it in the same block.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { loadingState ->
                loadingState.isLoading {
                    // 展示loading
                    mBinding.viewEmpty.showLoading()
                }
                loadingState.isError {
                    tryFriendlyTips(it)
                }
                loadingState.isFinished {
                    // 展示内容
                    mBinding.viewEmpty.showContentView()
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.smsResultFlow.collect {
                // A false result means the SMS request failed, so the button is restored at once
                // and no countdown starts.
                if (!it) {
                    mBinding.tvSmsCode.text = "获取验证码"
                    mBinding.tvSmsCode.isEnabled = true
                    return@collect
                }

                val message = Message.obtain().apply {
                    what = WHAT_SMS_CODE_INVALID
                    arg1 = TIME_MAX_SMS_CODE_INVALID
                }
                // Sent without delay so the first label, with a count of 60, appears immediately.
                handler.sendMessage(message)
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.backPasswdFlow.collect {
                // Only a true result counts as a completed reset; false results change nothing on
                // screen.
                if (!it) {
                    return@collect
                }

                showShort("修改成功")
                // The list of screens to close includes `LoginActivity`, and a new login screen is
                // started right after it.
                ActivityManager.finish(BackPasswdActivity::class.java, Register2Activity::class.java, LoginActivity::class.java)
                LoginActivity.showActivity(this@BackPasswdActivity)
            }
        }
        // One watcher instance is shared by all four fields; only `afterTextChanged` acts,
        // re-checking the submit button.
        val textWatcherListener = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                handleInputChanged()
            }
        }
        mBinding.etPhone.setTextWatcherListener(textWatcherListener)
        mBinding.etSmsCode.setTextWatcherListener(textWatcherListener)
        mBinding.etPasswd.setTextWatcherListener(textWatcherListener)
        mBinding.etPasswdAgain.setTextWatcherListener(textWatcherListener)
        mBinding.tvSmsCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString().trim()
            // The phone number is checked locally first; when it fails, no request is sent and the
            // button stays enabled.
            if (!RegularUtil.isLegitimatePhone(phone)) {
                showShort("手机号不合法")
                return@setOnClickListener
            }
            // Stays disabled until `smsResultFlow` reports failure or the countdown ends.
            it.isEnabled = false
            mModel.requestSms(phone)
        }
        mBinding.tvRegister.setOnClickListener {
            Register2Activity.showActivity(this)
            finish()
        }
        mBinding.tvBackLogin.setOnClickListener {
            LoginActivity.showActivity(this)
            finish()
        }
        mBinding.tvBackPasswd.setOnClickListener {
            handleSureChangePasswd()
        }
        lifecycleScope.launchWhenCreated {
            mModel.loginDataFlow.collect {
                // Null values from `loginDataFlow` are skipped, so only a delivered user info
                // finishes the login.
                if (it != null) {
                    handleLoginSuccess(it)
                }
            }
        }
        lifecycleScope.launchWhenCreated {
            mModel.wxLoginResultFlow.collect {
                handlerWxLogin(it)
            }
        }
        // The lazily created handler is a single instance, so the same object is later passed to
        // `removeWXAPIEventHandler` in `onDestroy`.
        WXChatUtil.addWXAPIEventHandler(wxLoginHandleBack, SIGN_TRY_LOGIN)
        mBinding.tvWxLogin.setOnClickListener {
            if (!WXChatUtil.isWXAppInstalled()) {
                showShort("请先安装并登录微信")
                return@setOnClickListener
            }
            WXChatUtil.tryWxLogin()
        }
        return super.registerListener()
    }

    /**
     * Only checks that the trimmed values are not empty; whether the two passwords match is
     * checked at submit time.
     */
    private fun handleInputChanged() {
        val mobile = mBinding.etPhone.text.toString().trim()
        val smsCode = mBinding.etSmsCode.text.toString().trim()
        val passwd = mBinding.etPasswd.text.toString().trim()
        val passwdAgain = mBinding.etPasswdAgain.text.toString().trim()
        mBinding.tvBackPasswd.isEnabled =
            mobile.isNotEmpty() && smsCode.isNotEmpty() && passwd.isNotEmpty() && passwdAgain.isNotEmpty()
    }

    override fun onDestroy() {
        // A null token removes every pending message on this handler, which stops a running
        // countdown.
        handler.removeCallbacksAndMessages(null)
        WXChatUtil.removeWXAPIEventHandler(wxLoginHandleBack)
        super.onDestroy()
    }

    /**
     * Compares the trimmed passwords and stops on a mismatch; otherwise both copies are sent to
     * the model together with the phone and code.
     */
    private fun handleSureChangePasswd() {
        val mobile = mBinding.etPhone.text.toString().trim()
        val smsCode = mBinding.etSmsCode.text.toString().trim()
        val passwd = mBinding.etPasswd.text.toString().trim()
        val passwdAgain = mBinding.etPasswdAgain.text.toString().trim()
        if (passwd != passwdAgain) {
            showShort("两次密码不一致")
            return
        }
        mModel.requestChangePasswd(mobile, smsCode, passwd, passwdAgain)
    }

    /**
     * 切换手机号找回
     */
    private fun switchBackPasswdModePhone() {
        updateBackPasswdModeShow(true)
        backPasswdModeChanged()
    }

    private fun backPasswdModeChanged() {

    }

    /**
     * 切换邮箱找回
     */
    private fun switchBackPasswdModeMailbox() {
        updateBackPasswdModeShow(false)
        backPasswdModeChanged()
    }

    /**
     * Shows the phone group or the mailbox group and marks the matching tab and underline. The
     * phone, password and both mailbox fields are cleared on every call, so switching modes
     * discards what was typed.
     */
    private fun updateBackPasswdModeShow(isBackPasswdWithPhone: Boolean) {
        mBinding.apply {
            tvBackPasswdWithPhone.isSelected = isBackPasswdWithPhone
            viewLineBackPasswdWithPhone.visibility =
                if (isBackPasswdWithPhone) View.VISIBLE else View.INVISIBLE
            llPhoneContainer.visibility(isBackPasswdWithPhone)
            llSmsCodeContainer.visibility(isBackPasswdWithPhone)
            etPhone.setText("")
            etPasswd.setText("")

            tvBackPasswdWithMailbox.isSelected = !isBackPasswdWithPhone
            viewLineBackPasswdWithMailbox.visibility =
                if (isBackPasswdWithPhone) View.INVISIBLE else View.VISIBLE
            llMailboxAccountContainer.visibility(!isBackPasswdWithPhone)
            llMailboxCodeContainer.visibility(!isBackPasswdWithPhone)
            etMailboxAccount.setText("")
            etMailboxCode.setText("")
        }
    }

    /**
     * Hides the mode tabs and account inputs and shows the two password fields. Submit starts
     * disabled until a text change runs `handleInputChanged` again.
     */
    private fun nextStage() {
        mBinding.apply {
            clBackPasswdModeContainer.visibility(false)
            llPhoneContainer.visibility(false)
            llSmsCodeContainer.visibility(false)
            llMailboxCodeContainer.visibility(false)
            llMailboxAccountContainer.visibility(false)
            tvNext.visibility(false)

            llPasswdContainer.visibility(true)
            llPasswdAgainContainer.visibility(true)
            tvBackPasswd.isEnabled = false
            tvBackPasswd.visibility(true)
        }
    }

    /**
     * Saves the user info first, then closes any login and register screens and this one.
     */
    internal fun handleLoginSuccess(userInfo: UserInfoDataStore.UserInfo) {
        showShort("登录成功")
        UserInfoDataStore.setUserInfo(userInfo)
        ActivityManager.finish(LoginActivity::class.java, Register2Activity::class.java)
        finish()
    }

    internal fun handlerWxLogin(resultExtra: LoginModel.WxLoginResultExtra) {
        val wxLoginEntity = resultExtra.entity
        // An account without a bound phone is sent to the bind-phone screen with its unionid, and
        // this activity stays open.
        if (!wxLoginEntity.isBindMobile) {
            // 未绑定手机号界面
            WxBindPhoneActivity.showActivity(this, resultExtra.entity.unionid)
            return
        }
        // The token is used to fetch user info, which arrives later through `loginDataFlow` and
        // ends in `handleLoginSuccess`.
        mModel.requestUserInfo(wxLoginEntity.token)
    }

    //============================微信登录============================//

    private val wxLoginHandleBack: WxLoginHandleBack by lazy {
        WxLoginHandleBack()
    }

    /**
     * An inner class, so the WeChat callback can reach `mModel` and show messages through this
     * activity.
     */
    private inner class WxLoginHandleBack : WXChatUtil.IWXAPIEventHandlerExtra {

        override fun onReq(sign: Int, p0: BaseReq?) {
            "wx req = $sign, $p0".logI()
        }

        override fun onResp(sign: Int, p0: BaseResp?) {
            // Responses with any other tag are ignored.
            when (sign) {
                SIGN_TRY_LOGIN -> {
                    "wx resp = $sign, $p0".logI()
                    // Only an auth response carries the code needed for login; any other response
                    // type is reported as an error.
                    if (p0 !is SendAuth.Resp) {
                        showShort("数据错误, 微信授权失败")
                        return
                    }
                    // In the WeChat SDK an errCode of 0 means success; any other value shows the
                    // SDK's error text and stops.
                    if (p0.errCode != 0) {
                        showShort(p0.errStr)
                        return
                    }
                    "wx auth success, openId = ${p0.openId}".logI()
                    // The one-time auth code goes to the model, whose result comes back through
                    // `wxLoginResultFlow` to `handlerWxLogin`.
                    mModel.tryLoginByWeiXin(p0.code)
                }
            }
        }
    }
}
