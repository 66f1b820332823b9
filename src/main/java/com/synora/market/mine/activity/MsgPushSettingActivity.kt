/*
 * Shows a title bar and a switch that mirrors whether notifications are enabled for this app. The
 * switch never changes the setting itself: pressing it opens the system notification settings for
 * the package. The model is queried again on every resume, and bindData copies each value
 * published on isNotificationLD into the switch, so the switch catches up after the user returns
 * from settings.
 */
package com.synora.market.mine.activity

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.viewModels
import com.synora.market.R
import com.synora.market.databinding.ActivityMsgPushSettingBinding
import com.synora.market.mine.model.MsgPushModel
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class MsgPushSettingActivity :
    BaseXFDBindingModelActivity<ActivityMsgPushSettingBinding, MsgPushModel>(R.layout.activity_msg_push_setting) {
    companion object {
        fun showActivity(context: Context) {
            val intent = Intent(context, MsgPushSettingActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val mModel by viewModels<MsgPushModel>()

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        return super.initView(savedInstanceState)
    }




    override fun onResume() {
        super.onResume()
        // Querying on each resume picks up any change the user made in system settings while this
        // screen was in the background.
        mModel.getIsNotification()
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        mBinding.switchOpenPush.setOnCheckedChangeListener { buttonView, isChecked ->
            if(buttonView.isPressed){
                gotoSetPushActivity()
            }
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.isNotificationLD.observe(this) {
            mBinding.switchOpenPush.isChecked = it
        }
        return super.bindData()
    }

    private fun gotoSetPushActivity() {
        val intent = Intent()
        // API 26 and up pass the package through the platform's app-package extra; 23 to 25 use
        // the older app_package and app_uid extras on the same action; anything older falls back
        // to the app's general details page, addressed by a package Uri.
        if (Build.VERSION.SDK_INT >= 26) {
            // android 8.0引导
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", packageName)
        } else if (Build.VERSION.SDK_INT >= 23) {
            // android 6.0-7.1
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", packageName)
            intent.putExtra("app_uid", applicationInfo.uid)
        } else {
            // 其他
            intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
            intent.data = Uri.fromParts("package", packageName, null)
        }
        // NEW_TASK starts the settings screen in its own task rather than stacking it on this
        // activity's task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }
}
