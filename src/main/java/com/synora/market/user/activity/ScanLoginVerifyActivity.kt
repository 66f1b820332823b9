/*
 * Confirms or cancels a web login identified by a uuid passed in the launching intent.
 * showActivity stores the uuid as an extra, and the confirm and cancel buttons send it with an
 * action string to ScanLoginModel.requestWebLogin. Two collectors react to the model: errors from
 * loadingState become friendly tips, and a true value on webLoginFlow shows a success toast and
 * closes the screen.
 */
package com.synora.market.user.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.databinding.ActivityScanLoginVerifyBinding
import com.synora.market.user.model.ScanLoginModel
import com.synora.market.util.tryFriendlyTips
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class ScanLoginVerifyActivity :
    BaseXFDBindingModelActivity<ActivityScanLoginVerifyBinding, ScanLoginModel>(
        R.layout.activity_scan_login_verify
    ) {
    override val mModel by viewModels<ScanLoginModel>()

    /**
     * Read once on first access, and null when the intent carries no "loginUuid" extra.
     */
    private val loginUuid: String? by lazy { intent.getStringExtra("loginUuid") }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // launchWhenResumed suspends this collection while the activity is not resumed, so error
        // tips are only handled while the screen is in front.
        lifecycleScope.launchWhenResumed {
            mModel.loadingState.collect {
                it.isLoading { }
                it.isError { tryFriendlyTips(it) }
                it.isFinished { }
            }
        }

        mBinding.tvConfirm.setOnClickListener {
            // With a null or empty uuid, no request is sent and the tap does nothing.
            if(!loginUuid.isNullOrEmpty()) {
                mModel.requestWebLogin(loginUuid!!, "confirm")
            }
        }

        mBinding.tvCancle.setOnClickListener {
            if(!loginUuid.isNullOrEmpty()) {
                mModel.requestWebLogin(loginUuid!!, "cancel")
            }
            // Cancel leaves at once without waiting for the request's result, while confirm keeps
            // the screen open until webLoginFlow emits true.
            onBackPressed()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        lifecycleScope.launchWhenCreated {
            mModel.webLoginFlow.collect {
                // A false emission leaves the screen open.
                if (it) {
                    showShort("登录成功")
                    onBackPressed()
                }
            }
        }
        return super.bindData()
    }

    companion object {
        fun showActivity(context: Context, loginUuid: String) {
            Intent(context, ScanLoginVerifyActivity::class.java).apply {
                putExtra("loginUuid", loginUuid)
            }.run {
                context.startActivity(this)
            }
        }
    }
}
