/*
 * Bottom-anchored, full-width dialog for entering a new account name, editable only when the
 * constructor flag isCanEdit is true. The caller pre-fills the field with setAccountname and sets
 * newAccountNameChangeListener. Tapping tvSure either shows a toast (when editing is not allowed)
 * or passes the trimmed text to that listener. Nothing here dismisses the dialog, so closing it is
 * left to the caller.
 */
package com.synora.market.mine.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.DialogChangeUserAccountNameBinding

class ChangeUserAccountNameDialog(context: Context, private val isCanEdit: Boolean): BaseDataBindingDialog<DialogChangeUserAccountNameBinding>(context,
    R.layout.dialog_change_user_account_name
) {

    /**
     * Receives the trimmed name on confirm; while it is null, the ?.invoke is skipped and
     * confirming does nothing.
     */
    var newAccountNameChangeListener: ((accountname: String) -> Unit)? = null

    override fun initDialog(): Boolean {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        // Both the container and the input are disabled so the field cannot be focused or typed
        // into; the tip set below explains the locked state.
        mBinding.llPhoneContainer.isEnabled = isCanEdit
        mBinding.etAccountName.isEnabled = isCanEdit

        if (isCanEdit) {
            mBinding.tvChangeAccountTip.text = "注：账号名只能修改一次。"
        } else {
            mBinding.tvChangeAccountTip.text = "注：账号名只能修改一次，您已修改过。"
        }

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.tvSure.setOnClickListener {
            if (isCanEdit.not()) {
                showShort("账号名只能修改一次，您已修改过。")
                return@setOnClickListener
            }
            // Trimmed, so "  abc " arrives as "abc"; a blank field is passed on as an empty string
            // rather than rejected.
            val newAccountName = mBinding.etAccountName.text.toString().trim()
            newAccountNameChangeListener?.invoke(newAccountName)
        }
        return super.registerListener()
    }

    fun setAccountname(nickname: String) {
        mBinding.etAccountName.setText(nickname)
    }
}
