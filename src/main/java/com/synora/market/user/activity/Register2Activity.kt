/*
 * Runs a phone-number registration screen that also offers WeChat login. A shared text watcher
 * enables the register button, and the register click runs the agreement and input checks before
 * passing trimmed values to RegisterModel. Coroutines collect the model's flows for loading state,
 * SMS result, registration result, login data and WeChat login result. A successful SMS request
 * starts a main-looper Handler countdown on the code button. onDestroy clears that handler's
 * pending messages and removes the WeChat callback that registerListener adds.
 */
package com.synora.market.user.activity

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.isTextEmpty
import cn.selrizo.commonlibrary.ext.isTextNotEmpty
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityRegister2Binding
import com.synora.market.user.model.LoginModel
import com.synora.market.user.model.RegisterModel
import com.synora.market.util.WXChatUtil
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import com.synora.xinfadicommonlibrary.util.RegularUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

class Register2Activity :
    BaseXFDBindingModelActivity<ActivityRegister2Binding, RegisterModel>(R.layout.activity_register2) {

    override val mModel: RegisterModel by viewModels()

    /**
     * Receives WeChat SDK callbacks. onResp ignores any sign other than SIGN_TRY_LOGIN. It shows a
     * toast for a response that is not a SendAuth.Resp, shows errStr for a nonzero errCode, and
     * otherwise passes the auth code to the model.
     */
    private inner class WxLoginHandleBack : WXChatUtil.IWXAPIEventHandlerExtra {
        override fun onReq(sign: Int, req: BaseReq?) {
            logI("wx req = $sign, $req")
        }

        override fun onResp(sign: Int, resp: BaseResp?) {
            if (sign != SIGN_TRY_LOGIN) {
                return
            }
            logI("wx resp = $sign, $resp")
            if (resp !is SendAuth.Resp) {
                "数据错误, 微信授权失败".showShort()
                return
            }
            // Only errCode 0 counts as success here; any other value shows the SDK's own error
            // text.
            if (resp.errCode != 0) {
                resp.errStr.showShort()
                return
            }
            logI("wx openId = ${resp.openId}")
            mModel.tryLoginByWeiXin(resp.code)
        }
    }

    /**
     * Lazy, so the same instance is added in registerListener and removed in onDestroy.
     */
    private val wxLoginHandleBack by lazy { WxLoginHandleBack() }

    protected override fun registerListener(): Boolean {
        // Asks ActivityManager to finish any login and password-recovery screens, then opens a
        // fresh login screen, so returning to login does not stack a second one.
        mBinding.tvBackLogin.setOnClickListener {
            ActivityManager.finish(LoginActivity::class.java, BackPasswdActivity::class.java)
            LoginActivity.showActivity(this)
            finish()
        }

        mBinding.tvFindBackPasswd.setOnClickListener { BackPasswdActivity.showActivity(this) }

        // launchWhenResumed suspends collection while the screen is not resumed, so loading and
        // error states are only shown on a visible screen.
        lifecycleScope.launchWhenResumed {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading()
                }
                it.isError {
                    tryFriendlyTips(it)
                }
                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        // One watcher is shared by all four inputs, and any edit recomputes the register button's
        // enabled state.
        val textWatcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                inputInfoChanged()
            }
        }

        mBinding.etPasswd.setTextWatcherListener(textWatcher)
        mBinding.etPasswdAgain.setTextWatcherListener(textWatcher)
        mBinding.etPhone.setTextWatcherListener(textWatcher)
        mBinding.etSmsCode.setTextWatcherListener(textWatcher)

        mBinding.tvRegister.setOnClickListener { handleRegister() }
        // The switch's selected flag is the only record of consent, and isAgreeAgreement reads it
        // at register time.
        mBinding.tvReadAndAgreeAgreementSwitch.setOnClickListener { it.isSelected = !it.isSelected }

        mBinding.tvSmsCode.setOnClickListener {
            val phone = mBinding.etPhone.text.toString().trim()
            if (!RegularUtil.isLegitimatePhone(phone)) {
                "手机号不合法".showShort()
                return@setOnClickListener
            }
            // The button stays disabled until smsResultFlow reports a failure or the countdown
            // falls below zero.
            it.isEnabled = false
            mModel.requestSms(phone)
        }

        lifecycleScope.launchWhenCreated {
            mModel.registerResultFlow.collect {
                // Both null and false are ignored, and only true leads to the success toast and
                // screen change.
                if (it == null) {
                    return@collect
                }
                if (!it) {
                    return@collect
                }
                "注册成功".showShort()
                ActivityManager.finish(LoginActivity::class.java)
                LoginActivity.showActivity(this@Register2Activity)
                ActivityManager.finish(BackPasswdActivity::class.java)
                finish()
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.smsResultFlow.collect { isSuccess ->
                if (!isSuccess) {
                    mBinding.tvSmsCode.text = "获取验证码"
                    mBinding.tvSmsCode.isEnabled = true
                    return@collect
                }
                // A successful send starts the countdown with arg1 = 60 seconds.
                handler.sendMessage(Message.obtain().apply { what = WHAT_SMS_CODE_INVALID;arg1 = TIME_MAX_SMS_CODE_INVALID })
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loginDataFlow.collect {
                if (it == null) {
                    return@collect
                }
                handleLoginSuccess(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.wxLoginResultFlow.collect {
                handlerWxLogin(it)
            }
        }

        // Paired with removeWXAPIEventHandler in onDestroy, and registered under the same sign
        // that onResp checks.
        WXChatUtil.addWXAPIEventHandler(wxLoginHandleBack, SIGN_TRY_LOGIN)
        mBinding.tvWxLogin.setOnClickListener {
            if (!WXChatUtil.isWXAppInstalled()) {
                "请先安装并登录微信".showShort();
                return@setOnClickListener
            }
            WXChatUtil.tryWxLogin()
        }

        mBinding.tvZhuCeXieYi.setOnClickListener {
            CommonWebActivity.showActivity (
                this@Register2Activity,
                "https://assets.app.example/xieyiguanli/sc-xy/sc-zcxy/1-1sczcxy.html",
                "注册协议", isAutoJustify = true
            )
        }

        mBinding.tvYinSiXieYi.setOnClickListener {
            CommonWebActivity.showActivity (
                this@Register2Activity,
                "https://assets.app.example/xieyiguanli/sc-xy/sc-yszc/1-2scyszc.html",
                "隐私政策", isAutoJustify = true
            )
        }

        return super.registerListener()
    }

    protected override fun onDestroy() {
        // Drops pending countdown messages so the handler does not update the binding after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null)
        WXChatUtil.removeWXAPIEventHandler(wxLoginHandleBack)
        super.onDestroy()
    }

    /**
     * The agreement is checked before the fields. Each failed check shows its own toast and stops,
     * so at most one message appears per tap.
     */
    private fun handleRegister() {
        if (!isAgreeAgreement()) {
            return
        }
        if (!isLegitimateInputToRegister()) {
            return
        }
        val phone = mBinding.etPhone.text.toString().trim()
        val smsCode = mBinding.etSmsCode.text.toString().trim()
        val passwd = mBinding.etPasswd.text.toString().trim()
        val passwdAgain = mBinding.etPasswdAgain.text.toString().trim()
        mModel.requestRegister(phone, smsCode, passwd, passwdAgain)
    }

    private fun inputInfoChanged() {
        // The button is enabled only when all four fields are non-empty. Matching passwords and a
        // valid phone are left to the checks at tap time.
        mBinding.tvRegister.isEnabled = mBinding.let {
            it.etPhone.isTextNotEmpty() && it.etPasswd.isTextNotEmpty() && it.etSmsCode.isTextNotEmpty() && it.etPasswdAgain.isTextNotEmpty()
        }
    }

    private fun isAgreeAgreement(): Boolean {
        if (!mBinding.tvReadAndAgreeAgreementSwitch.isSelected) {
            "请确认协议".showShort()
            return false
        }
        return true
    }

    private fun isLegitimateInputToRegister(): Boolean {
        if (mBinding.etPhone.isTextEmpty()) {
            "手机号码不能为空".showShort()
            return false
        }
        if (mBinding.etSmsCode.isTextEmpty()) {
            "验证码不能为空".showShort()
            return false
        }
        if (mBinding.etPasswd.isTextEmpty()) {
            "密码不能为空".showShort()
            return false
        }
        if (mBinding.etPasswdAgain.isTextEmpty()) {
            "重复密码不能为空".showShort()
            return false
        }
        // Both passwords are trimmed before comparing, so "ab " and "ab" count as equal. The space
        // check also runs on the trimmed text, so only inner spaces, as in "a b", are rejected.
        if (mBinding.etPasswd.text.toString().trim() != mBinding.etPasswdAgain.text.toString()
                .trim()
        ) {
            "两次密码不一致".showShort()
            return false
        }
        if (mBinding.etPasswd.text.toString().trim().contains(" ")) {
            "密码中不能包含空格".showShort()
            return false
        }
        return true
    }

    private fun handleLoginSuccess(userInfo: UserInfoDataStore.UserInfo) {
        "登录成功".showShort()
        // User info is stored before the login screens and this one are finished.
        UserInfoDataStore.setUserInfo(userInfo)
        ActivityManager.finish(
            LoginActivity::class.java,
            BackPasswdActivity::class.java,
        )
        finish()
    }

    // Counts the SMS code button down once a second until it can be tapped again
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)
                if (msg.what != WHAT_SMS_CODE_INVALID) {
                    return
                }
                // arg1 holds the remaining seconds. Starting at 60, the label reads (60), then one
                // second later (59), and so on down to (0). The following message carries -1 and
                // restores the button, 61 seconds after the first.
                val time = msg.arg1
                if (time < 0) {
                    mBinding.tvSmsCode.text = "获取验证码"
                    mBinding.tvSmsCode.isEnabled = true
                    return
                }
                mBinding.tvSmsCode.text = "验证码($time)"
                // The message type 1 equals WHAT_SMS_CODE_INVALID, so each follow-up message
                // passes the check above.
                this.sendMessageDelayed(Message.obtain().apply {
                    what = 1;
                    arg1 = time - 1
                }, 1000L)
            }
        }
    }

    private fun handlerWxLogin(entity: LoginModel.WxLoginResultExtra) {
        // An account without a bound mobile opens phone binding with the unionid. Otherwise the
        // token fetches user info, which comes back through loginDataFlow to handleLoginSuccess.
        if (!entity.entity.isBindMobile) {
            WxBindPhoneActivity.showActivity(this, entity.entity.unionid)
            return
        }
        mModel.requestUserInfo(entity.entity.token)
    }

    companion object {

        private const val WHAT_SMS_CODE_INVALID = 1
        /**
         * Countdown length in seconds, used as the first arg1.
         */
        private const val TIME_MAX_SMS_CODE_INVALID = 60

        // Sign under which the WeChat login callback is registered
        private const val SIGN_TRY_LOGIN = 100

        fun showActivity(context: Context) {
            context.startActivity(getIntent(context))
        }

        /**
         * An explicit intent with no extras, and showActivity starts it from the given context.
         */
        fun getIntent(context: Context): Intent {
            return Intent(context, Register2Activity::class.java)
        }

    }
}
