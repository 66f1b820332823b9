/*
 * Shows a bottom-anchored dialog where the user types the old password and the new one twice,
 * checks the input locally, then asks ChangePasswdModel to change it. The model's loading flow
 * switches the empty view between loading and content and turns errors into tips. Its result flow
 * hands the dialog to the caller's callback on success.
 */
package com.synora.market.mine.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.util.showShort

import com.synora.market.R
import com.synora.market.binding.DialogChangePasswdBinding
import com.synora.market.mine.model.ChangePasswdModel
import com.synora.market.util.tryFriendlyTips

import kotlinx.coroutines.launch

/**
 * changeSuccessBack receives this dialog only when the result flow emits true; a false result is
 * ignored.
 */
class ChangePasswdDialog(context: Context,
                         private val changeSuccessBack: (Dialog) -> Unit) :
        BaseDataBindingDialog<DialogChangePasswdBinding>(context, R.layout.dialog_change_passwd) {

    /**
     * Created lazily, on first use in registerListener.
     */
    private val model by lazy { ChangePasswdModel() }

    /**
     * Stretches the window to full width and pins it to the bottom with a slide-in animation.
     */
    override fun initDialog(): Boolean {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
            setGravity(Gravity.BOTTOM)
        }
        return false
    }

    override fun registerListener(): Boolean {

        // Both collectors run in mMainScope; when it is null, no loading state or result is
        // observed.
        mMainScope?.launch {
            model.loadingState.collect {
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

        // A no-op listener that replaces any dismiss listener set earlier.
        setOnDismissListener {}

        mMainScope?.launch {
            model.changePasswdResultFlow.collect {
                if (it) {
                    changeSuccessBack(this@ChangePasswdDialog)
                }
            }
        }

        mBinding.tvSure.setOnClickListener {
            // Every field is trimmed, so whitespace-only input counts as empty and triggers the
            // prompt.
            val passwd = mBinding.etOldPasswd.text.toString().trim()
            if (passwd.isEmpty()) {
                "请输入旧密码".showShort()
                return@setOnClickListener
            }

            val newPasswd = mBinding.etNewPasswd.text.toString().trim()
            if (newPasswd.isEmpty()) {
                "请输入新密码".showShort()
                return@setOnClickListener
            }

            val newPasswdConfirm = mBinding.etNewPasswdAgain.text.toString().trim()
            if (newPasswdConfirm.isEmpty()) {
                "请输入新确认密码".showShort()
                return@setOnClickListener
            }

            // Compared after trimming, so "abc " matches "abc", while "abc" and "abd" stop here
            // with a toast.
            if (newPasswd != newPasswdConfirm) {
                "两次新密码不一致".showShort()
                return@setOnClickListener
            }

            // Reached only when all three fields are non-empty and the new ones match.
            model.requestChangePasswd(passwd, newPasswd, newPasswdConfirm)
        }

        return super.registerListener()
    }

}
