/*
 * Shows an about screen with a back-navigating title bar, a version label and three text entries
 * that each open a web page in CommonWebActivity with a title and needSendWechatInfo set to true.
 * Each override does its own setup and then returns the base class result.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import com.synora.market.R
import com.synora.market.binding.ActivityAboutMeBinding
import com.synora.market.mine.model.AboutMeModel
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class AboutMeActivity :
    BaseXFDBindingModelActivity<ActivityAboutMeBinding, AboutMeModel>(R.layout.activity_about_me) {

    companion object {

        fun showActivity(context: Context) {
            val intent = Intent(context, AboutMeActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The model is obtained through viewModels(), so it is scoped to this activity and survives
     * configuration changes.
     */
    override val mModel: AboutMeModel by viewModels()

    override fun initView(savedInstanceState: Bundle?): Boolean {

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // The title bar's left button calls onBackPressed, so it acts the same as the system back
        // key.
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        mBinding.tvYinSiXieYi.setOnClickListener {

            // Opens the privacy agreement page; the two handlers below follow the same pattern
            // with a different page and title.
            CommonWebActivity.showActivity(
                this,
                "https://assets.shop.example/xieyiguanli/sc-xy/sc-yszc/1-2scyszc.html",
                "隐私协议",
                needSendWechatInfo = true
            )

        }
        mBinding.tvFuWuXieYi.setOnClickListener {

            CommonWebActivity.showActivity(
                this,
                "https://assets.shop.example/xieyiguanli/sc-xy/sc-fwxy/1-3scfwxy.html",
                "服务协议",
                needSendWechatInfo = true
            )

        }

        mBinding.tvMianZeShengMing.setOnClickListener {

            CommonWebActivity.showActivity(
                this,
                "https://assets.shop.example/xieyiguanli/sc-xy/sc-mzsm/1-4scmzsm.html",
                "免责声明",
                needSendWechatInfo = true
            )

        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {

        // The version text is a fixed literal rather than read from package info, so it has to be
        // changed here by hand for each release.
        mBinding.tvVersion.text = "V1.0.2"

        return super.bindData()
    }
}
