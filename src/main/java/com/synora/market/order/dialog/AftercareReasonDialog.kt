/*
 * Shows a bottom sheet of after-sale reasons and reports the tapped one to a caller-supplied
 * callback. initDialog sizes the window to full width and content height, pins it to the bottom
 * and applies the common library's bottom eject animation. registerListener then wires each reason
 * view so that a tap first invokes itemClickedListener with a numeric code and a fixed label
 * string, and then dismisses the dialog.
 */
package com.synora.market.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogAftercareReasonBinding

class AftercareReasonDialog(context: Context) : BaseDataBindingDialog<DialogAftercareReasonBinding>(
    context, R.layout.dialog_aftercare_reason,
  ) {

    /**
     * Receives the reason code and its label; when it is left null, a tap still dismisses the
     * dialog but reports nothing.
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
            // Codes are fixed per view and do not follow view order: the first six views send 1 to
            // 6, tvOther sends 0, and the four views after it send 7 to 11.
            tvSellerUnconfirmed.setOnClickListener {
                itemClickedListener?.invoke(1, "\u5356\u5bb6\u672a\u786e\u8ba4")
                dismiss()
            }
            tvBuyWrong.setOnClickListener {
                itemClickedListener?.invoke(2, "\u4e70\u9519\u4e86")
                dismiss()
            }
            tvSellerRefusedAcceptOrder.setOnClickListener {
                itemClickedListener?.invoke(3, "\u5356\u5bb6\u62d2\u7edd\u63a5\u5355")
                dismiss()
            }
            tvDoNotShip.setOnClickListener {
                itemClickedListener?.invoke(4, "\u4e00\u76f4\u672a\u53d1\u8d27")
                dismiss()
            }
            tvDoNotReceive.setOnClickListener {
                itemClickedListener?.invoke(5, "\u4e00\u76f4\u672a\u6536\u5230\u8d27")
                dismiss()
            }
            tvDoNot.setOnClickListener {
                itemClickedListener?.invoke(6, "\u4e0d\u60f3\u8981\u4e86")
                dismiss()
            }
            // This catch-all option is the only one mapped to code 0, so callers can tell it apart
            // from the numbered reasons.
            tvOther.setOnClickListener {
                itemClickedListener?.invoke(0, "\u5176\u4ed6")
                dismiss()
            }
            tvMiaoshuBuFu.setOnClickListener {
                itemClickedListener?.invoke(7, "\u5546\u54c1\u4fe1\u606f\u63cf\u8ff0\u4e0d\u7b26")
                dismiss()
            }
            tvSunHuaiYanZhong.setOnClickListener {
                itemClickedListener?.invoke(8, "\u5546\u54c1\u8d27\u635f\u4e25\u91cd")
                dismiss()
            }
            tvLouFaCuaFa.setOnClickListener {
                itemClickedListener?.invoke(9, "\u6f0f\u53d1/\u9519\u53d1")
                dismiss()
            }
            tvDingDanWenTi.setOnClickListener {
                itemClickedListener?.invoke(10, "\u8ba2\u5355\u95ee\u9898")
                dismiss()
            }
            tvWuLiuWenti.setOnClickListener {
                itemClickedListener?.invoke(11, "\u7269\u6d41\u95ee\u9898")
                dismiss()
            }
        }
        // The base implementation's result is returned once all the listeners are in place.
        return super.registerListener()
    }
}
