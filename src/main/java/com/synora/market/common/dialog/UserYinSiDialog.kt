/*
 * Shows a consent dialog whose text explains what data is collected and carries coloured, tappable
 * links to the privacy policy and registration agreement pages. It overrides three base-class
 * hooks: initDialog sizes the window and blocks dismissal by outside touch, initView builds the
 * linked text, and registerListener wires the two buttons. Agreeing closes the dialog and runs the
 * caller's agreeBack, while quitting closes every tracked activity and kills the app's own
 * process.
 */
package com.synora.market.common.dialog

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Process
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.ext.click
import cn.selrizo.commonlibrary.ext.color
import cn.selrizo.commonlibrary.util.ActivityManager
import com.synora.market.R
import com.synora.market.binding.DialogUserYinSiBinding
import com.synora.market.common.constant.AppConstant
import com.synora.xinfadicommonlibrary.common.CommonWebActivity

/**
 * agreeBack is invoked only from the agree button; the quit path ends the process without ever
 * calling it.
 */
class UserYinSiDialog(context: Context, private val agreeBack: () -> Unit) :
    BaseDataBindingDialog<DialogUserYinSiBinding>(context, R.layout.dialog_user_yin_si) {

    override fun initDialog(): Boolean {
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values, so the dialog fills the
        // screen width and its height follows the content.
        window?.setLayout(-1, -2)
        // A tap outside the dialog does not close it, so the user has to choose one of the two
        // buttons.
        setCanceledOnTouchOutside(false)
        return super.initDialog()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.tvContent.text = buildSpannedString {
            append("1. 欢迎您使用优选商城（或简称“我们”）的产品和服务，为了保障您的权益和隐私安全，我们制定了本")
            // Each link is a coloured span around a click span that opens the page with a shown
            // title bar.
            inSpans(ForegroundColorSpan(color(R.color.market_app_main_color))) {
                click({
                    CommonWebActivity.showActivity(context, AppConstant.URL_YIN_SI_XIE_YI, "隐私政策", isShowTitle = true)
                }) {
                    append("《优选商城用户隐私服务政策》")
                }
            }
            append("（本政策/本隐私政策），旨在说明我们会如何收集、使用、共享、存储和保护您的个人信息以及您可以如何管理您的个人信息，以便您更好地做出适当的选择。请在使用前仔细阅读")
            inSpans(ForegroundColorSpan(color(R.color.market_app_main_color))) {
                click({
                    CommonWebActivity.showActivity(context, AppConstant.URL_ZHU_CE_XIE_YI, "注册协议", isShowTitle = true)
                }) {
                    append("《注册协议》")
                }
            }
            append("和")
            // This link and the first one open the same privacy URL with the same title, even
            // though their visible labels differ.
            inSpans(ForegroundColorSpan(color(R.color.market_app_main_color))) {
                click({
                    CommonWebActivity.showActivity(context, AppConstant.URL_YIN_SI_XIE_YI, "隐私政策", isShowTitle = true)
                }) {
                    append("《隐私政策》")
                }
            }
            append("条款，同意协议后开启我们的服务。\n")

            append("2. 为识别您的设备ID并预防恶意程序及反作弊、提高服务安全性、保障运营质量及效率，我们会收集您的设备信息 (包括IMEI、设备序列号、OAID、MEID、Android ID、Device ID、IMSI、GUID、MAC地址、SIM卡序列号)、已安装APP信息或运行中的进程信息。\n")

            append("3. 为实现垃圾清理与运行加速功能，我们将请求您的存储权限获取外置存储信息(SD卡数据)，用以检查手机CPU、内存和SD卡情况。\n")

            append("4. 在你分享或接收被分享的信息时，需要在本地访问你的剪切板。读取其中包含的口令、分享码、链接，以实现跳转、分享、活动联动等功能或服务。\n")

            append("5. 我们在后台状态和静默状态下会收集您的设备信息 (包括IMEI、设备序列号、OAID、MEID、Android ID、Device ID、IMSI、GUID、MAC地址、SIM卡序列号)、已安装APP信息或运行中的进程信息，以便软件能正常提供服务,或用于统计我们产品的用户数量、分析产品的使用状况、排查崩溃原因、减少崩溃情况，以不断改进我们的产品。这些信息不涉及到您的个人身份等隐私信息。")
        }
        // Without LinkMovementMethod, clickable spans in a TextView draw normally but do not react
        // to taps.
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        // A transparent highlight stops a tapped link from flashing a coloured background.
        mBinding.tvContent.highlightColor = Color.TRANSPARENT
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.tvQuitApp.setOnClickListener {
            // The order is close the dialog, then finish all activities, then kill this process,
            // so the app exits without consent being recorded.
            dismiss()
            ActivityManager.finishAll()
            Process.killProcess(Process.myPid())
        }
        mBinding.tvAgree.setOnClickListener {
            // The dialog is closed before agreeBack runs, so whatever the callback shows does not
            // appear under it.
            dismiss()
            agreeBack()
        }
        return super.registerListener()
    }
}
