/*
 * Shows a sheet anchored to the bottom of the screen that lists six text values for a goods item,
 * with a close icon. The window is styled in initDialog and the close button is wired in
 * registerListener. Callers then use the six-argument show, which opens the dialog and fills the
 * bound text views.
 */
package com.synora.market.goods.dialog

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogGoodsCanShuShuoMingBinding

class GoodsCanShuShuoMingDialog constructor(context: Context) :
    BaseDataBindingDialog<DialogGoodsCanShuShuoMingBinding>(context, R.layout.dialog_goods_cans_shu_shuo_ming) {

    override fun initDialog(): Boolean {
        window?.apply {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
            setGravity(Gravity.BOTTOM)
        }

        return false
    }

    override fun registerListener(): Boolean {
        mBinding.apply {
            ivClose.setOnClickListener { this@GoodsCanShuShuoMingDialog.dismiss() }
        }

        // After adding the close listener, the return value is left to the base implementation.
        return super.registerListener()
    }

    fun show(
        goodsName: String,
        pinPai: String,
        pinZhong: String,
        chanDi: String,
        chunChuTiaoJian: String,
        baoZhuangFangShi: String
    ) {
        // The dialog is shown first, and the values are written afterwards. Any empty argument is
        // displayed as three dashes instead of a blank, so a pinPai of "" shows "---".
        super.show()

        mBinding.apply {
            tvGoodsName.text = goodsName.ifEmpty { "---" }
            tvPinPai.text = pinPai.ifEmpty { "---" }
            tvPinZhong.text = pinZhong.ifEmpty { "---" }
            tvChanDi.text = chanDi.ifEmpty { "---" }
            tvCunChuTiaoJian.text = chunChuTiaoJian.ifEmpty { "---" }
            tvBaoZhuangFangShi.text = baoZhuangFangShi.ifEmpty { "---" }
        }
    }
}
