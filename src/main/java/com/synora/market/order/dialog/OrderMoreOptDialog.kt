/*
 * Shows a bottom action sheet with cancel-order, edit-order and close options, and calls the
 * matching constructor lambda before dismissing. The edit option's visibility is applied from
 * isCanEditOrder each time show runs, after super.show().
 */
package com.synora.market.order.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.DialogOrderMoreOptBinding

/**
 * cancelOrder is required and always runs when its option is tapped; editOrder may be null, in
 * which case tapping edit just dismisses the dialog.
 */
class OrderMoreOptDialog(
    context: Context,
    private val isCanEditOrder : Boolean = true,
    private val cancelOrder: () -> Unit,
    private val editOrder: (() -> Unit)? = null
) :
    BaseDataBindingDialog<DialogOrderMoreOptBinding>(
        context, R.layout.dialog_more_opt,
    ) {

    override fun initDialog(): Boolean {
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    /**
     * Only delegates to the base implementation.
     */
    override fun initView(savedInstanceState: Bundle?): Boolean {
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.run {
            tvCancelOrder.setOnClickListener {
                cancelOrder.invoke()
                dismiss()
            }
            tvEditOrder.setOnClickListener {
                editOrder?.invoke()
                dismiss()
            }
            tvCancel.setOnClickListener {
                dismiss()
            }
        }
        return super.registerListener()
    }

    /**
     * Visibility is applied on every show call, after the base show has run.
     */
    override fun show() {
        super.show()
        mBinding.tvEditOrder.visibility(isCanEditOrder)
    }
}
