/*
 * Bottom-anchored, full-width dialog for editing a nickname. The caller pre-fills it with
 * setNickname and receives the entered text through newNicknameChangeListener when tvSure is
 * tapped.
 */
package com.synora.market.mine.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogChangeUserNicknameBinding

class ChangeUserNicknameDialog(context: Context): BaseDataBindingDialog<DialogChangeUserNicknameBinding>(context,
    R.layout.dialog_change_user_nickname
) {

    var newNicknameChangeListener: ((nickname: String) -> Unit)? = null

    override fun initDialog(): Boolean {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        mBinding.tvSure.setOnClickListener {
            // Unlike the account-name dialog, the text is not trimmed, so surrounding spaces and
            // an empty field pass through unchanged; nothing here dismisses the dialog afterwards.
            val newNickname = mBinding.etNickname.text.toString()
            newNicknameChangeListener?.invoke(newNickname)
        }
        return super.registerListener()
    }

    fun setNickname(nickname: String) {
        mBinding.etNickname.setText(nickname)
    }
}
