/*
 * Shows a full-width sheet of complaint reasons anchored to the bottom of the screen. When the
 * user taps a reason, it passes a numeric code and the reason's Chinese label to a callback set by
 * the caller. initDialog sets the window's size and position, and registerListener connects each
 * reason view to the callback.
 */
package com.synora.market.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogReasonComplaintBinding

class ReasonComplaintDialog(context: Context) :
    BaseDataBindingDialog<DialogReasonComplaintBinding>(context, R.layout.dialog_reason_complaint) {

    /**
     * Gets the reason code (1 to 6) and its label. While this is null, taps do nothing, and a tap
     * never closes the dialog.
     */
    var itemClickedListener: ((Int, String) -> Unit)? = null

    override fun initDialog(): Boolean {
        // Full width with wrap-content height lets the sheet span the screen and grow only as tall
        // as its reason list.
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun registerListener(): Boolean {
        mBinding.run {
            tvShipmentIssues.setOnClickListener {
                itemClickedListener?.invoke(1, "发货问题")
            }
            tvPostageIssues.setOnClickListener {
                itemClickedListener?.invoke(2, "邮费问题")
            }
            tvCommitmentsNotFulfilled.setOnClickListener {
                itemClickedListener?.invoke(3, "承诺未履行")
            }
            tvHarassmentOthers.setOnClickListener {
                itemClickedListener?.invoke(4, "骚扰他人")
            }
            tvOther.setOnClickListener {
                itemClickedListener?.invoke(5, "其他")
            }
            tvGoods.setOnClickListener {
                itemClickedListener?.invoke(6, "商品问题")
            }
        }
        return super.registerListener()
    }
}
