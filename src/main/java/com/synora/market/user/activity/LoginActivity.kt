/*
 * Runs the login screen, which offers SMS-code login, password login with an image code, and
 * WeChat authorization. The login button is enabled by one text watcher that is shared by all
 * inputs and checks only the active mode's fields. Clicks check the agreement and the fields, then
 * call LoginModel. Results come back through flows collected in registerListener: SMS success
 * starts a main-thread Handler countdown, image codes set curUUID and the bitmap, and a user info
 * ends the screen. The WeChat callback is registered with WXChatUtil under SIGN_TRY_LOGIN and
 * removed in onDestroy, together with pending countdown messages.
 */
package com.synora.market.user.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.Editable
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.ext.isTextEmpty
import cn.selrizo.commonlibrary.ext.isTextNotEmpty
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityLoginBinding
import com.synora.market.user.model.LoginModel
import com.synora.market.util.WXChatUtil
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import com.synora.xinfadicommonlibrary.util.RegularUtil
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth

/**
 * The mode every branch reads is tvSmsLogin.isSelected: true means SMS mode, false means password
 * mode.
 */
class LoginActivity :
    BaseXFDBindingModelActivity<ActivityLoginBinding, LoginModel>(R.layout.activity_login) {

    companion object {
        // 打开登录页面，若登录页已在栈顶则不重复打开
        fun showActivity(context: Context) {
            // Returns without starting anything when ActivityManager reports a LoginActivity as
            // the last entry, so repeated calls open no second copy.
            if (ActivityManager.isExistenceLast(LoginActivity::class.java)) {
                return
            }
            val intent = Intent(context, LoginActivity::class.java)
            // Any context that is not an Activity gets NEW_TASK. Android
            // requires that flag when an activity is started from outside an activity.
            if (context !is Activity) {
                // The assignment replaces the flags of the new intent, so SINGLE_TOP is only set
                // on this non-Activity path.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
            context.startActivity(intent)
        }

        // 验证码登录标志
        private const val MODE_LOGIN_PHONE = 1

        // 密码登录标志
        private const val MODE_LOGIN_PASSWD = 2

        // 短信验证码过期标志
        private const val WHAT_SMS_CODE_INVALID = 1

        // 60s的短信验证码过期时间
        private const val TIME_MAX_SMS_CODE_INVALID = 60

        // 微信登录标志
        private const val SIGN_TRY_LOGIN = 100
    }

    /**
     * viewModels() scopes LoginModel to this activity, so its flows outlive configuration changes.
     */
    override val mModel: LoginModel by viewModels()

    /**
     * Counts down the SMS button on the main thread. Each WHAT_SMS_CODE_INVALID message carries
     * the seconds left in arg1, shows them and posts itself again one second later with arg1 minus
     * one. Starting at 60, the label shows 60 down to 0 over about 61 seconds, and the message
     * with -1 restores the idle label and re-enables the button.
     */
    private val handler by lazy {
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) {
                super.handleMessage(msg)

                if (msg.what == WHAT_SMS_CODE_INVALID) {
                    val oldTime = msg.arg1

                    // A negative count ends the chain because no further message is posted.
                    if (oldTime < 0) {
                        mBinding.tvSmsCode.text = "获取验证码"
                        mBinding.tvSmsCode.isEnabled = true
                        return
                    }

                    mBinding.tvSmsCode.text = "验证码(${oldTime})"

                    // A new pooled message is needed because the Looper recycles the current one
                    // after handleMessage returns.
                    val msgNew = Message.obtain()
                    msgNew.what = WHAT_SMS_CODE_INVALID
                    msgNew.arg1 = (oldTime - 1)
                    sendMessageDelayed(msgNew, 1000L)
                }
            }
        }
    }

    /**
     * One instance, so the object passed to addWXAPIEventHandler is the same one removed in
     * onDestroy.
     */
    private val wxLoginHandleBack by lazy {
        WxLoginHandleBack()
    }

    /**
     * UUID paired with the image code now shown; it is set from imageCodeFlow, and password login
     * refuses to send while it is null.
     */
    var curUUID: String? = null

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // Starts in SMS mode, which also clears the inputs, unchecks the agreement and resets the
        // SMS button.
        switchSmsLoginMode()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // The same watcher serves all five inputs, and inputInfoChanged picks the fields by the
        // current mode.
        val textWatcherAdapter = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)

                inputInfoChanged()
            }
        }

        mBinding.etPasswdAccount.setTextWatcherListener(textWatcherAdapter)
        mBinding.etPasswdPasswd.setTextWatcherListener(textWatcherAdapter)
        mBinding.etPasswdVerificationCode.setTextWatcherListener(textWatcherAdapter)
        mBinding.etSmsCode.setTextWatcherListener(textWatcherAdapter)
        mBinding.etSmsPhone.setTextWatcherListener(textWatcherAdapter)

        // The agreement state lives in isSelected, which both the login and WeChat clicks read.
        mBinding.tvReadAndAgreeAgreementSwitch.setOnClickListener {
            it.isSelected = !it.isSelected
        }

        mBinding.tvPasswdLogin.setOnClickListener {
            switchPasswdLoginMode()
        }

        mBinding.tvSmsLogin.setOnClickListener {
            switchSmsLoginMode()
        }

        mBinding.tvLogin.setOnClickListener {
            handleLogin()
        }

        mBinding.tvRegister.setOnClickListener {
            Register2Activity.showActivity(this)
        }

        mBinding.tvFindBackPasswd.setOnClickListener {
            BackPasswdActivity.showActivity(this)
        }

        // The button is disabled before the request so repeated taps send one request;
        // smsResultFlow then either starts the countdown or re-enables it.
        mBinding.tvSmsCode.setOnClickListener {
            val phone = mBinding.etSmsPhone.text.toString().trim()

            if (!RegularUtil.isLegitimatePhone(phone)) {
                showShort("手机号不合法")
                return@setOnClickListener
            }

            it.isEnabled = false
            mModel.requestSms(phone)
        }

        // Collects only while resumed: loading shows the overlay, errors go to tryFriendlyTips,
        // and finished shows the content.
        lifecycleScope.launchWhenResumed {
            mModel.loadingState.collect {
                it.isLoading {
                    mBinding.viewEmpty.showLoading(false)
                }

                it.isError {
                    it.tryFriendlyTips()
                }

                it.isFinished {
                    mBinding.viewEmpty.showContentView()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loginDataFlow.collect {
                // A null result requests a fresh image code and UUID; a user info goes to
                // handleLoginSuccess.
                if (it == null) {
                    mModel.requestImgCode()
                    return@collect
                }
                handleLoginSuccess(it)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.smsResultFlow.collect {
                // false re-enables the button at once; true starts the countdown at
                // TIME_MAX_SMS_CODE_INVALID with an immediate first message.
                if (!it) {
                    mBinding.tvSmsCode.text = "获取验证码"
                    mBinding.tvSmsCode.isEnabled = true
                    return@collect
                }

                val msg = Message.obtain()
                msg.what = WHAT_SMS_CODE_INVALID
                msg.arg1 = TIME_MAX_SMS_CODE_INVALID
                handler.sendMessage(msg)
            }
        }

        lifecycleScope.launchWhenCreated {
            // The first value of the pair is the UUID and the second is the bitmap, so curUUID
            // always matches the image on screen.
            mModel.imageCodeFlow.collect {
                curUUID = it.first
                mBinding.ivImgCode.setImageBitmap(it.second)
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.wxLoginResultFlow.collect {
                handlerWxLogin(it)
            }
        }

        mBinding.ivImgCode.setOnClickListener {
            mModel.requestImgCode()
        }

        // Registered under SIGN_TRY_LOGIN so that onResp can ignore responses tagged for other
        // callers.
        WXChatUtil.addWXAPIEventHandler(wxLoginHandleBack, SIGN_TRY_LOGIN)

        // Checks the agreement and that WeChat is installed before starting authorization; the
        // answer arrives in WxLoginHandleBack.onResp.
        mBinding.tvWxLogin.setOnClickListener {
            if (!mBinding.tvReadAndAgreeAgreementSwitch.isSelected) {
                showShort("请确认协议")
                return@setOnClickListener
            }

            if (!WXChatUtil.isWXAppInstalled()) {
                showShort("请先安装并登录微信")
                return@setOnClickListener
            }

            WXChatUtil.tryWxLogin()
        }

        // Opens the policy page in CommonWebActivity with securityConfirmation on; the service
        // agreement below works the same way.
        mBinding.tvYinSiZhengCe.setOnClickListener {
            CommonWebActivity.showActivity(
                context = this,
                webUrl = "https://assets.example/xieyiguanli/sc-xy/sc-yszc/1-2scyszc.html",
                titleContent = "隐私政策",
                securityConfirmation = true
            )
        }

        mBinding.tvFuWuXieYi.setOnClickListener {
            CommonWebActivity.showActivity(
                context = this,
                webUrl = "https://assets.example/xieyiguanli/sc-xy/sc-fwxy/1-3scfwxy.html",
                titleContent = "服务协议",
                securityConfirmation = true
            )
        }

        return super.registerListener()
    }

    override fun onDestroy() {
        // Dropping pending countdown messages stops handleMessage from touching the binding after
        // destruction.
        handler.removeCallbacksAndMessages(null)
        WXChatUtil.removeWXAPIEventHandler(wxLoginHandleBack)
        super.onDestroy()
    }

    /**
     * Inner class so the SDK callbacks can reach mModel and showShort of this activity.
     */
    private inner class WxLoginHandleBack : WXChatUtil.IWXAPIEventHandlerExtra {
        override fun onReq(sign: Int, req: BaseReq?) {
            logI("wx req = $sign, $req")
        }

        /**
         * Acts only on SIGN_TRY_LOGIN responses that are a SendAuth.Resp with ERR_OK; the auth
         * code then goes to tryLoginByWeiXin, whose result returns through wxLoginResultFlow.
         */
        override fun onResp(sign: Int, baseResp: BaseResp?) {
            if (sign != SIGN_TRY_LOGIN) {
                return
            }

            logI("wx resp = $sign, $baseResp")
            if (baseResp !is SendAuth.Resp) {
                showShort("数据错误, 微信授权失败")
                return
            }

            if (baseResp.errCode != BaseResp.ErrCode.ERR_OK) {
                // Falls back to a fixed message when the SDK gives no errStr.
                showShort(baseResp.errStr ?: "微信授权失败")
                return
            }

            logI("wx code received, openId = ${baseResp.openId}")
            mModel.tryLoginByWeiXin(baseResp.code)
        }
    }

    /**
     * An account without a bound phone goes to WxBindPhoneActivity with its unionid; otherwise its
     * token is used to request the user info.
     */
    fun handlerWxLogin(entity: LoginModel.WxLoginResultExtra) {
        val wxEntity = entity.entity

        if (!wxEntity.isBindMobile) {
            WxBindPhoneActivity.showActivity(this, entity.entity.unionid)
            return
        }

        // 获取用户信息
        mModel.requestUserInfo(wxEntity.token)
    }

    /**
     * Stores the user in UserInfoDataStore before closing the screen through ActivityManager by
     * class.
     */
    fun handleLoginSuccess(userInfo: UserInfoDataStore.UserInfo) {
        showShort("登录成功")
        UserInfoDataStore.setUserInfo(userInfo)
        ActivityManager.finish(LoginActivity::class.java)
    }

    /**
     * The agreement is checked first, then the mode flag chooses the validator and the request.
     */
    private fun handleLogin() {
        if (!isAgreeAgreement()) {
            return
        }

        if (mBinding.tvSmsLogin.isSelected) {
            // 验证码登录模式
            handleLoginWithSmsMode()
            return
        }

        // 密码登录模式
        handleLoginWithPasswdMode()
    }

    private fun handleLoginWithSmsMode() {
        if (!isLegitimateInputWithSmsMode()) {
            return
        }

        val phone = mBinding.etSmsPhone.text.toString().trim()
        val smsCode = mBinding.etSmsCode.text.toString().trim()

        // Mode 1 sends the phone and SMS code, with null in the password and image-code slots.
        mModel.requestLogin(MODE_LOGIN_PHONE, phone, null, smsCode, null)
    }

    private fun handleLoginWithPasswdMode() {
        if (!isLegitimateInputWithPasswdMode()) {
            return
        }

        val account = mBinding.etPasswdAccount.text.toString().trim()
        val passwd = mBinding.etPasswdPasswd.text.toString().trim()
        val imgCode = mBinding.etPasswdVerificationCode.text.toString().trim()

        // Copying curUUID into a local val lets the null check smart-cast; null means no image
        // code has arrived yet.
        val uuid = curUUID
        if (uuid == null) {
            showShort("请重新获取验证码")
            return
        }

        // Mode 2 sends the account, password, image code and its UUID, with null in the SMS-code
        // slot.
        mModel.requestLogin(
            MODE_LOGIN_PASSWD,
            account,
            passwd,
            null,
            imgCode,
            uuid
        )
    }

    private fun inputInfoChanged() {
        // Recomputes whether tvLogin is enabled from the active mode's fields only.
        if (mBinding.tvSmsLogin.isSelected) {
            inputInfoChangedWithSmsLoginMode()
            return
        }

        inputInfoChangedWithPasswdLoginMode()
    }

    private fun inputInfoChangedWithPasswdLoginMode() {
        // Enabled only when all three password-mode fields have text.
        mBinding.tvLogin.isEnabled = mBinding.etPasswdAccount.isTextNotEmpty() &&
                mBinding.etPasswdPasswd.isTextNotEmpty() &&
                mBinding.etPasswdVerificationCode.isTextNotEmpty()
    }

    private fun inputInfoChangedWithSmsLoginMode() {
        // Only checks that both fields have text; the phone format is checked on click.
        mBinding.tvLogin.isEnabled = mBinding.etSmsPhone.isTextNotEmpty() &&
                mBinding.etSmsCode.isTextNotEmpty()
    }

    /**
     * Each mode switch unchecks the agreement, stops any running countdown and restores the SMS
     * button, so a countdown never carries over to the other mode.
     */
    private fun loginModeChanged() {
        mBinding.tvReadAndAgreeAgreementSwitch.isSelected = false
        handler.removeMessages(WHAT_SMS_CODE_INVALID)
        mBinding.tvSmsCode.text = "获取验证码"
        mBinding.tvSmsCode.isEnabled = true
    }

    private fun switchSmsLoginMode() {
        updateLoginModeViewShow(true)
        loginModeChanged()
    }

    /**
     * Password mode needs an image code and UUID, so one is requested on every switch to it.
     */
    private fun switchPasswdLoginMode() {
        updateLoginModeViewShow(false)
        loginModeChanged()

        // 密码登录模式下准备图片验证码
        mModel.requestImgCode()
    }

    /**
     * Checks in order: phone present, phone valid, code present; the first failure shows a toast
     * and returns false.
     */
    private fun isLegitimateInputWithSmsMode(): Boolean {
        if (mBinding.etSmsPhone.isTextEmpty()) {
            showShort("手机号不能为空")
            return false
        }

        val phone = mBinding.etSmsPhone.text.toString().trim()
        if (!RegularUtil.isLegitimatePhone(phone)) {
            showShort("手机号不合法")
            return false
        }

        if (mBinding.etSmsCode.isTextEmpty()) {
            showShort("短信验证码不能为空")
            return false
        }

        return true
    }

    /**
     * Checks only that each field is present; the account's format is not checked here.
     */
    private fun isLegitimateInputWithPasswdMode(): Boolean {
        if (mBinding.etPasswdAccount.isTextEmpty()) {
            showShort("账号信息不能为空")
            return false
        }

        if (mBinding.etPasswdPasswd.isTextEmpty()) {
            showShort("密码不能为空")
            return false
        }

        if (mBinding.etPasswdVerificationCode.isTextEmpty()) {
            showShort("验证码不能为空")
            return false
        }

        return true
    }

    private fun isAgreeAgreement(): Boolean {
        if (!mBinding.tvReadAndAgreeAgreementSwitch.isSelected) {
            showShort("请确认协议")
            return false
        }
        return true
    }

    /**
     * Sets the tab selection, underline and containers for one mode and clears the inputs of both
     * modes, so a switch always starts from empty fields. The underlines use INVISIBLE so they
     * keep their layout space.
     */
    private fun updateLoginModeViewShow(isSmsLoginMode: Boolean) {
        mBinding.tvSmsLogin.isSelected = isSmsLoginMode
        mBinding.viewLineSms.visibility = if (isSmsLoginMode) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        mBinding.llSmsPhoneContainer.visibility(isSmsLoginMode)
        mBinding.llSmsCodeContainer.visibility(isSmsLoginMode)
        mBinding.etSmsCode.setText("")
        mBinding.etSmsPhone.setText("")


        mBinding.tvPasswdLogin.isSelected = !isSmsLoginMode
        mBinding.viewLinePassed.visibility = if (isSmsLoginMode) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }

        mBinding.llPasswdAccountContainer.visibility(!isSmsLoginMode)
        mBinding.llPasswdPasswdContainer.visibility(!isSmsLoginMode)
        mBinding.llPasswdVerificationCodeContainer.visibility(!isSmsLoginMode)
        mBinding.etPasswdAccount.setText("")
        mBinding.etPasswdPasswd.setText("")
        mBinding.etPasswdVerificationCode.setText("")
    }
}
