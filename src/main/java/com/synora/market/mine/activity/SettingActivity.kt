/*
 * Settings screen that shows a user card and a logout button only while someone is logged in, and
 * otherwise routes each settings row to its own screen. The activity registers itself with
 * UserInfoDataStore in registerListener and unregisters in onDestroy, so login changes pushed by
 * the store can refresh the card while the screen is open. bindData fills the card once from the
 * stored user info, and userLoginChange repeats that fill and also toggles visibility whenever the
 * login state flips. Logging out goes through a confirmation dialog that clears the stored user,
 * switches to the home tab and closes this screen.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import cn.selrizo.commonlibrary.dialog.DefaultDialog
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivitySettingBinding
import com.synora.market.ktx.checkLogin
import com.synora.market.mine.model.SettingModel
import com.synora.market.util.MainTabHelper
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.marketdata.user.getUserInfo
import com.synora.marketdata.user.isLogin
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.common.CommonWebActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * Implementing the data store's listener interface lets the store call userLoginChange and
 * userInfoChange on this activity.
 */
class SettingActivity: BaseXFDBindingModelActivity<ActivitySettingBinding, SettingModel>(R.layout.activity_setting),
    UserInfoDataStore.IUserInfoChangedListener {

    override val mModel: SettingModel by viewModels()

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // The logout button and the user card both follow the login state read at creation, so a
        // guest sees neither; userLoginChange keeps them in step afterwards.
        mBinding.tvQuitLogin.visibility(isLogin())
        mBinding.clUserInfo.visibility(isLogin())
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener { onBackPressed() }

        mBinding.clUserInfo.setOnClickListener {
            UserInfoActivity.showActivity(this)
        }

        // Registration here is paired with removal in onDestroy, so the store stops calling back
        // into this activity once it is destroyed.
        UserInfoDataStore.addUserInfoChangeListener(this)

        mBinding.tvAccountAndSoft.setOnClickListener {
            AccountSafeActivity.showActivity(this)
        }

        mBinding.tvManagerAddress.setOnClickListener {
            AddressManagerActivity.showActivity(this)
        }

        mBinding.tvPaySetting.setOnClickListener {

        }

        mBinding.tvManagerBill.setOnClickListener {
            InvoiceHeaderManagerActivity.showActivity(this)
        }

        mBinding.tvMessageNotice.setOnClickListener {
            MsgPushSettingActivity.showActivity(this)
        }

        mBinding.tvNormalSetting.setOnClickListener {

        }

        mBinding.tvManagerConceal.setOnClickListener {

        }

        mBinding.tvHelpConter.setOnClickListener {
            HelperCenterActivity.showActivity(this)
        }

        mBinding.tvFeedback.setOnClickListener {
            ComplaintsAndFeedbackActivity.showActivity(this)
        }

        mBinding.tvAboutMine.setOnClickListener {
            AboutMeActivity.showActivity(this)
        }

        // Both privacy-list rows open a fixed-title web page through CommonWebActivity rather than
        // a native screen.
        mBinding.tvShareList.setOnClickListener {
            CommonWebActivity.showActivity(this,"https://assets.market.example/guizeguanli/mj/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E5%85%B1%E4%BA%AB%E6%B8%85%E5%8D%95.html","个人信息共享清单", isFixedTitle = true)
        }

        mBinding.tvCollectionList.setOnClickListener {
            CommonWebActivity.showActivity(this,"https://assets.market.example/guizeguanli/mj/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95/%E4%B8%AA%E4%BA%BA%E4%BF%A1%E6%81%AF%E6%94%B6%E9%9B%86%E6%B8%85%E5%8D%95.html","个人信息收集清单", isFixedTitle = true)
        }

        mBinding.tvMyComment.setOnClickListener {
            // The navigation is handed to checkLogin instead of being called directly, so the
            // login gate decides whether it runs.
            checkLogin {
                MyCommentContainActivity.showActivity(this)
            }
        }

        mBinding.tvQuitLogin.setOnAntiShakingClickListener {
            DefaultDialog.Builder(this)
                .title("提示")
                .content("确定登出吗？")
                .left("取消") {
                    it.dismiss()
                }
                .right("确认") {
                    // Order matters: the user is cleared first so the home tab opened next sees a
                    // logged-out state, and finish removes this screen from the back stack.
                    UserInfoDataStore.clearUserInfo()
                    showShort("退出成功")
                    MainTabHelper.switchHome(true)
                    this.finish()
                }
                .build()
                .show()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Each field falls back independently; for example, a user with a null picUrl but a
        // nickname gets the default image and their real nickname, and a null account shows the
        // account prefix followed by the default user name.
        if (isLogin()) {
            getUserInfo()
            mBinding.ivUserHead.loadCircleImg(getUserInfo()?.picUrl ?: "http://img.market.example/testbanner/quanbu.png")
            mBinding.tvUserName.text = getUserInfo()?.nickName ?: "集市用户"
            mBinding.tvAccount.text = "账号名：${getUserInfo()?.account ?: "集市用户"}"
        }

        return super.bindData()
    }

    override fun onDestroy() {
        super.onDestroy()
        UserInfoDataStore.removeUserInfoChangeListener(this)
    }

    override fun userInfoChange() {
        super.userInfoChange()
    }

    /**
     * On logout the text fields are left as they were but the card is hidden; on login they are
     * refilled with the same fallbacks as bindData before the card is shown.
     */
    override fun userLoginChange(isLogin: Boolean) {
        if (isLogin) {
            mBinding.ivUserHead.loadCircleImg(UserInfoDataStore.getUserInfo()?.picUrl ?: "http://img.market.example/testbanner/quanbu.png")
            mBinding.tvUserName.text = UserInfoDataStore.getUserInfo()?.nickName ?: "集市用户"
            mBinding.tvAccount.text = "账号名：${UserInfoDataStore.getUserInfo()?.account ?: "集市用户"}"
        }
        mBinding.tvQuitLogin.visibility(isLogin)
        mBinding.clUserInfo.visibility(isLogin)
    }

    companion object {
        /**
         * Callers start this screen through this helper instead of building the Intent themselves;
         * it passes no extras.
         */
        fun showActivity(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

}
