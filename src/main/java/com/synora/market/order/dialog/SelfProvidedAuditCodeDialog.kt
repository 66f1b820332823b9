/*
 * Shows a full-width sheet at the bottom of the screen with an order's verification details: the
 * order number, a QR image, the code text and a description. setData fills these views from values
 * the caller supplies. initDialog sets the window's size, animation and bottom gravity, and
 * tapping ivClose dismisses the sheet.
 */
package com.synora.market.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import cn.bingoogolapple.qrcode.zxing.QRCodeEncoder
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.ext.dp2pxI
import com.synora.market.R
import com.synora.market.binding.DialogSelfProvidedAuditCodeBinding

class SelfProvidedAuditCodeDialog(context: Context) :
    BaseDataBindingDialog<DialogSelfProvidedAuditCodeBinding>(
        context,
        R.layout.dialog_self_provided_audit_code
    ) {

    override fun initDialog(): Boolean {
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    /**
     * The QR image encodes verificationRouter, not code, which appears only as text. Encoding runs
     * synchronously on the calling thread at 215 dp converted to pixels, for example 645 px at
     * density 3.
     */
    fun setData(orderNo: String, code: String, verificationRouter:String, verificationDesc:String){
        mBinding.tvOrderNo.text = "订单编号: $orderNo"
        mBinding.ivCode.setImageBitmap(QRCodeEncoder.syncEncodeQRCode(verificationRouter, 215f.dp2pxI()))
        mBinding.tvCode.text = code
        mBinding.tvOtherMsg.text = verificationDesc
    }

    override fun registerListener(): Boolean {
        mBinding.run {
            ivClose.setOnClickListener {
                dismiss()
            }
        }
        return super.registerListener()
    }

}
