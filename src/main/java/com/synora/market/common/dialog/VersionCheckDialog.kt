package com.synora.market.common.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.GotoScoreUtils
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.DialogVersionCheckBinding
import com.synora.marketdata.response.VersionCheckEntity

class VersionCheckDialog(context: Context) :
    BaseDataBindingDialog<DialogVersionCheckBinding>(context, R.layout.dialog_version_check) {
    override fun initDialog(): Boolean {
        window?.setLayout(-1, -2)
        window?.setGravity(Gravity.CENTER)
        setCanceledOnTouchOutside(false)
        // Because the back key is disabled, a forced update with its close button hidden leaves no
        // way to dismiss the dialog.
        setCancelable(false)
        return super.initDialog()
    }

    override fun registerListener(): Boolean {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvUpdate.setOnClickListener {
            GotoScoreUtils.launcheAppDetail(context, "", object : GotoScoreUtils.LaunchCallBack {
                override fun launchFail(context: Context, url: String) {
                    try {
                        val uri = Uri.parse("market://details?id=${context.packageName}")
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // NEW_TASK is added because the context that launchFail receives may not
                        // be an Activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        showShort("跳转应用详情失败")
                    }
                }

                override fun launchSuccess() {
                }
            })
        }
        return super.registerListener()
    }

    /**
     * Use this overload rather than the plain show(), because only this one fills the fields.
     * isForce equal to 1 hides the close button, and any other value, such as 0, keeps it visible.
     */
    fun show(entity: VersionCheckEntity) {
        super.show()
        mBinding.tvVersionName.text = "版本号:${entity.versionDesc}"
        mBinding.tvUpdateInfo.text = entity.intro
        mBinding.ivClose.visibility(entity.isForce != 1)
    }
}
