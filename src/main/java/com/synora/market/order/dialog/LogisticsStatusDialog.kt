/*
 * Offers three logistics states in a bottom sheet and hands the chosen one to itemClickedListener
 * before dismissing. initDialog sets up the window like the other bottom dialogs: full width,
 * content height, bottom gravity and the shared eject animation.
 */
package com.synora.market.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogLogisticsStatusBinding

class LogisticsStatusDialog(context: Context) : BaseDataBindingDialog<DialogLogisticsStatusBinding>(
    context, R.layout.dialog_logistics_status,
  ) {

    /**
     * Called with code 1, 2 or 3 in view order, together with a fixed label; if it is null, a tap
     * only dismisses the dialog.
     */
    var itemClickedListener: ((Int, String) -> Unit)? = null

    override fun initDialog(): Boolean {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        mBinding.run {
            // The callback runs before dismiss(), so it fires while the dialog is still showing.
            tvUnshipped.setOnClickListener {
                itemClickedListener?.invoke(1, "\u672a\u53d1\u8d27")
                dismiss()
            }
            tvGoodsNotReceive.setOnClickListener {
                itemClickedListener?.invoke(2, "\u672a\u6536\u5230\u8d27")
                dismiss()
            }
            tvAlreadyReceive.setOnClickListener {
                itemClickedListener?.invoke(3, "\u5df2\u6536\u5230\u8d27")
                dismiss()
            }
        }
        return super.registerListener()
    }
}
