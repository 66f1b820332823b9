/*
 * Shows the signed-in user's account name, phone and real-name status, and lets them change the
 * name, phone or password, verify their identity or delete the account. The name and phone labels
 * start from the stored user info. bindData requests the auth status, and registerListener
 * collects the model's flows in lifecycle-scoped coroutines and wires each action's dialog to a
 * click. Successful changes update both the label and UserInfoDataStore so the two stay in step.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.dialog.DefaultDialog
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.ActivityAccountSafeBinding
import com.synora.market.mine.dialog.ChangePasswdDialog
import com.synora.market.mine.dialog.ChangePhotoDialog
import com.synora.market.mine.dialog.ChangeUserAccountNameDialog
import com.synora.market.mine.dialog.RealNameAuthenticationDialog
import com.synora.market.mine.model.AccountSafeModel
import com.synora.market.util.tryFriendlyTips
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.marketdata.user.getUserInfo
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class AccountSafeActivity : BaseXFDBindingModelActivity<ActivityAccountSafeBinding, AccountSafeModel>(
    R.layout.activity_account_safe
) {
    override val mModel: AccountSafeModel by viewModels()

    companion object {

        fun showActivity(context: Context) {
            val intent = Intent(context, AccountSafeActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        // Falls back to an empty label when getUserInfo() is null or the field is null.
        mBinding.tvAccountName.text = getUserInfo()?.account ?: ""
        mBinding.tvPhone.text = getUserInfo()?.mobile ?: ""

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {

        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        // launchWhenCreated collection only runs while the lifecycle is at least CREATED and
        // suspends otherwise.
        lifecycleScope.launchWhenCreated {
            // The first item of the pair is the success flag and the second is the new name. A
            // failed result leaves the label and store untouched.
            mModel.changeAccountNameResultFlow.collect {
                val success = it.first
                if (!success) {
                    return@collect
                }
                showShort("修改账户名成功")
                UserInfoDataStore.updateAccountName(it.second)
                mBinding.tvAccountName.text = it.second
            }
        }

        mBinding.llRealNameAuthenticationContainer.setOnClickListener {
            // The elvis operator binds tighter than ==, so this reads the last replayed auth value
            // without suspending. If nothing has been emitted yet it defaults to 0, and the dialog
            // still opens.
            if (mModel.userAuthFlow.replayCache.firstOrNull() ?: 0 == 1) {
                // 已认证的， 不能点击
                return@setOnClickListener
            }

            // 实名认证， 调用弹窗

            RealNameAuthenticationDialog(this) {

                showShort("认证成功")

                mBinding.tvRealNameAuthenticationName.text = "已认证"

                // Re-requests the auth status so userAuthFlow emits again, refreshing the label
                // through the collector below and the replay cache used by the click check.
                mModel.requestUserAuth()

                it.dismiss()
            }.show()
        }

        mBinding.llPhoneContainer.setOnClickListener {
            // 更改手机号

            ChangePhotoDialog(this) { dialog, s ->
                showShort("修改成功")
                UserInfoDataStore.updateUserPhoto(s)
                mBinding.tvPhone.text = s
                dialog.dismiss()
            }.show()
        }

        mBinding.tvChangePasswd.setOnClickListener {
            ChangePasswdDialog(this) {
                showShort("修改成功")
                it.dismiss()
            }.show()
        }

        mBinding.tvLogOffAccount.setOnClickListener {
            DefaultDialog.Builder(this)
                .content("是否要注销当前账号")
                .left("取消") {
                    it.dismiss()
                }
                .right("确定") {
                    // The result arrives later through deleteAccountFlow. The dialog is dismissed
                    // at once, whatever the outcome.
                    mModel.deleteAccount()
                    it.dismiss()
                }
                .build()
                .show()
        }

        lifecycleScope.launchWhenCreated {
            mModel.deleteAccountFlow.collect {

                // Only true clears the stored user info and closes the screen. False emissions are
                // ignored.
                if (it) {
                    showShort("注销成功")
                    UserInfoDataStore.clearUserInfo()
                    finish()
                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.accountStatusFlow.collect {
                // Each emission builds a fresh dialog, passing whether the status equals 0.
                val dialog = ChangeUserAccountNameDialog(this@AccountSafeActivity, it == 0)
                dialog.newAccountNameChangeListener = setNewAccountNameChangeListener@{ accountName ->
                    dialog.dismiss()
                    // An unchanged name sends no request. The dialog is already dismissed either
                    // way.
                    if (getUserInfo()?.account == accountName) {
                        return@setNewAccountNameChangeListener
                    }
                    mModel.changeAccountName(accountName)
                }
                dialog.show()
                dialog.setAccountname(getUserInfo()?.account ?: "")
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading { d ->
                }

                // Both isError blocks run for the same error: this one shows the tip, and the next
                // one also closes the screen when the error belongs to the auth request.
                it.isError { d ->
                    d.tryFriendlyTips()
                }

                it.isError { d ->
                    if (mModel.isLoadingRequestAuth(d)) {
                        finish()
                    }
                }

                it.isFinished { d ->

                }
            }
        }

        lifecycleScope.launchWhenCreated {
            mModel.userAuthFlow.collect {
                // Any value other than 1, including 0, shows the unverified text.
                mBinding.tvRealNameAuthenticationName.text = if (it == 1) {
                    "已认证"
                } else {
                    "未实名"
                }
            }
        }

        mBinding.tvAccountName.setOnClickListener {

            // The name dialog only opens once accountStatusFlow emits for this request.
            mModel.requestAccountStatus()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // The initial auth request fills the status label and seeds the replay cache read by the
        // verification click.
        mModel.requestUserAuth()
        return super.bindData()
    }
}
