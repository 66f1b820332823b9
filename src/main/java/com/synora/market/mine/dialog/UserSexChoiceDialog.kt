/*
 * Shows a full-width dialog pinned to the bottom of the screen, with three rows of which one is
 * marked selected. A tap first moves the highlight and then sends 2, 1 or 0 to
 * itemClickedListener. The choice method applies the same highlight from a code without calling
 * the listener, so a caller can show a value it already has.
 */
package com.synora.market.mine.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog

import com.synora.market.R
import com.synora.market.binding.DialogUserSexChoiceBinding

class UserSexChoiceDialog(context: Context) : BaseDataBindingDialog<DialogUserSexChoiceBinding>(context, R.layout.dialog_user_sex_choice) {

    override fun initDialog(): Boolean {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        mBinding.tvMen.setOnClickListener {
            choiceMen()
            itemClickedListener?.invoke(2)
        }
        mBinding.tvWomen.setOnClickListener {
            choiceWomen()
            itemClickedListener?.invoke(1)
        }
        mBinding.tvSecrecy.setOnClickListener {
            choiceSecrecy()
            itemClickedListener?.invoke(0)
        }
        return super.registerListener()
    }

    // 0: secrecy, 1: women, 2: men
    fun choice(sexType :Int){
        // Codes other than 0, 1 and 2 match no branch and leave the current highlight as it is.
        when(sexType){
            0 ->{
                choiceSecrecy()
            }
            1 ->{
                choiceWomen()
            }
            2 ->{
                choiceMen()
            }
        }
    }

    /**
     * Each helper selects its own row and clears the other two, so the rows act as a single-choice
     * group.
     */
    private fun choiceMen() {
        mBinding.tvSecrecy.setSelected(false)
        mBinding.tvMen.setSelected(true)
        mBinding.tvWomen.setSelected(false)
    }

    private fun choiceWomen() {
        mBinding.tvSecrecy.setSelected(false)
        mBinding.tvMen.setSelected(false)
        mBinding.tvWomen.setSelected(true)
    }

    private fun choiceSecrecy() {
        mBinding.tvSecrecy.setSelected(true)
        mBinding.tvMen.setSelected(false)
        mBinding.tvWomen.setSelected(false)
    }


    /**
     * When this is null, taps still move the highlight but nothing is reported.
     */
    var itemClickedListener: ((Int) -> Unit)? = null

}
