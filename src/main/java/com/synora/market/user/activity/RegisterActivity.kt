/*
 * Runs a two-stage sign-up screen in one activity: phone number and SMS code first, then password
 * and its repeat, shown by swapping view visibility. Text watchers enable the Next and Register
 * buttons as fields fill, and click handlers re-validate with toasts before acting. Registration
 * goes through RegisterModel.requestRegister; its outcome arrives on registerResultFlow and errors
 * on loadingState, both collected in lifecycleScope. A true result asks ActivityManager to finish
 * LoginActivity and BackPasswdActivity, opens LoginActivity and finishes this screen.
 */
package com.synora.market.user.activity

import android.content.Context
import android.content.Intent
import android.text.Editable
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.ext.isTextEmpty
import cn.selrizo.commonlibrary.ext.isTextNotEmpty
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityRegisterBinding
import com.synora.market.user.model.RegisterModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity

class RegisterActivity :
    BaseXFDBindingModelActivity<ActivityRegisterBinding, RegisterModel>(R.layout.activity_register) {

    companion object {
        fun showActivity(context: Context) {
            context.startActivity(getIntent(context))
        }

        fun getIntent(context: Context): Intent = Intent(context, RegisterActivity::class.java)
    }

    override val mModel : RegisterModel by viewModels()

    override fun registerListener(): Boolean {
        mBinding.tvBackLogin.setOnClickListener {
            // Same finish-then-open sequence as a successful registration further down.
            ActivityManager.finish(LoginActivity::class.java, BackPasswdActivity::class.java)
            LoginActivity.showActivity(this)
            finish()
        }

        mBinding.tvFindBackPasswd.setOnClickListener {
            BackPasswdActivity.showActivity(this)
        }

        // launchWhenResumed suspends collection while the screen is not resumed, so error tips
        // only surface in the foreground.
        lifecycleScope.launchWhenResumed {
            mModel.loadingState.collect {
                it.isError {
                    error -> error.tryFriendlyTips()
                }
            }
        }

        // One watcher is shared by both first-stage fields, so any edit recomputes Next's enabled
        // state from both fields, not only the one edited.
        val watcher = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                firstStageInputInfoChanged()
            }
        }

        mBinding.etPhone.setTextWatcherListener(watcher)
        mBinding.etSmsCode.setTextWatcherListener(watcher)

        val watcher2 = object : TextWatcherAdapter() {
            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                secondStageInputInfoChanged()
            }
        }

        mBinding.etPasswd.setTextWatcherListener(watcher2)
        mBinding.etPasswdAgain.setTextWatcherListener(watcher2)

        mBinding.tvNext.setOnClickListener { handleGoNext() }

        mBinding.tvRegister.setOnClickListener { handleRegister() }

        mBinding.tvReadAndAgreeAgreementSwitch.setOnClickListener {
            // The agreement switch is just the view's selected flag toggled per tap;
            // isAgreeAgreement reads it back.
            it.isSelected = !it.isSelected
        }

        // Unlike the error collector, this runs from CREATED onward, so a result emitted while
        // paused is still handled.
        lifecycleScope.launchWhenCreated {
            mModel.registerResultFlow.collect {
                // Null and false are both ignored; only true leads to the toast and navigation.
                if (it == null || !it) {
                    return@collect
                }
                showShort("注册成功")
                ActivityManager.finish(LoginActivity::class.java, BackPasswdActivity::class.java)
                LoginActivity.showActivity(this@RegisterActivity)
                finish()
            }
        }

        return super.registerListener()
    }

    private fun handleGoNext() {
        if (!isLegitimateInputToGoNextCondition()) {
            return
        }

        nextStage()
    }

    private fun handleRegister() {
        // The agreement check comes first, so an unticked switch toasts before any empty-field
        // message.
        if (!isAgreeAgreement()) return

        if (!isLegitimateInputToRegister()) {
            return
        }

        // All four values are trimmed, matching the trimmed comparison in
        // isLegitimateInputToRegister.
        mModel.requestRegister(mBinding.etPhone.text.toString().trim(),
            mBinding.etSmsCode.text.toString().trim(),
            mBinding.etPasswd.text.toString().trim(),
            mBinding.etPasswdAgain.text.toString().trim()
        )
    }


    private fun firstStageInputInfoChanged() {
        mBinding.tvNext.isEnabled = mBinding.etPhone.isTextNotEmpty() && mBinding.etSmsCode.isTextNotEmpty()
    }

    private fun secondStageInputInfoChanged() {
        mBinding.tvRegister.isEnabled = mBinding.etPasswd.isTextNotEmpty() && mBinding.etPasswdAgain.isTextNotEmpty()
    }

    /**
     * There is no step back: the first-stage views, including Next itself, are hidden.
     */
    private fun nextStage() {
        mBinding.llPhoneContainer.visibility(false)
        mBinding.llSmsCodeContainer.visibility(false)
        mBinding.tvNext.visibility(false)

        mBinding.llPasswdContainer.visibility(true)
        mBinding.llPasswdAgainContainer.visibility(true)
        mBinding.tvRegister.visibility(true)

        // watcher2 only fires on edits, so Register stays disabled until a password field changes,
        // even if both already hold text.
        mBinding.tvRegister.isEnabled = false
    }

    private fun isAgreeAgreement(): Boolean {
        if (!mBinding.tvReadAndAgreeAgreementSwitch.isSelected) {
            showShort("请确认协议")
            return false
        }

        return true
    }

    private fun isLegitimateInputToGoNextCondition(): Boolean {
        if (mBinding.etPhone.isTextEmpty()) {
            showShort("手机号码不能为空")
            return false
        }

        if (mBinding.etSmsCode.isTextEmpty()) {
            showShort("验证码不能为空")
            return false
        }

        return true
    }

    /**
     * The SMS code is not rechecked here; it is only validated on Next, the only path into stage
     * two.
     */
    private fun isLegitimateInputToRegister(): Boolean {
        if (mBinding.etPhone.isTextEmpty()) {
            showShort("手机号码不能为空")
            return false
        }

        if (mBinding.etPasswd.isTextEmpty()) {
            showShort("密码不能为空")
            return false
        }

        if (mBinding.etPasswdAgain.isTextEmpty()) {
            showShort("重复密码不能为空")
            return false
        }

        // Comparison is on trimmed text, so "abc " and "abc" count as matching.
        if (mBinding.etPasswd.text.toString().trim() != mBinding.etPasswdAgain.text.toString().trim()) {
            showShort("两次密码不一致")
            return false
        }

        return true
    }
}
