/*
 * Shows a bottom sheet where the user picks one coupon or chooses to use none. show fills
 * viewCoupon with copies of the given coupons and marks the one that was selected before.
 * Listeners on the ivNotUseCoupon icon and on viewCoupon keep the two choices mutually exclusive.
 * getSelectCoupon reads the outcome and returns null when the icon is selected.
 */
package com.synora.market.order.dialog

import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import com.synora.market.R
import com.synora.market.binding.DialogFillInOrderCouponChoiceBinding
import com.synora.marketdata.response.CouponEntity

class FillInOrderCouponChoiceDialog(context: Context) :
  BaseDataBindingDialog<DialogFillInOrderCouponChoiceBinding>(
    context, R.layout.dialog_fill_in_order_coupon_choice,
  ) {

  // 点击去使用
  var toUseCouponClickedListener: ((CouponEntity) -> Unit)? = null

  override fun initDialog(): Boolean {
    window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
    window?.setGravity(Gravity.BOTTOM)
    return false
  }

  override fun registerListener(): Boolean {
    mBinding.viewCoupon.toUseCouponClickedListener = {
      toUseCouponClickedListener?.invoke(it)
    }

    mBinding.ivNotUseCoupon.setOnClickListener {
      mBinding.ivNotUseCoupon.isSelected = true
      mBinding.viewCoupon.clearSelector()
    }
    // Keeps the icon selected exactly when viewCoupon reports no selection, for example after
    // clearSelector has run.
    mBinding.viewCoupon.choiceCouponChangedListener = {
      mBinding.ivNotUseCoupon.isSelected = mBinding.viewCoupon.getSelectCoupon() == null
    }

    mBinding.ivClose.setOnClickListener {
      dismiss()
    }

    mBinding.tvSure.setOnClickListener {
      dismiss()
    }
    return super.registerListener()
  }

  /**
   * super.show() runs before the data is set. Example: given coupons A and B with B selected, both
   * copies get isOnlyChoice set to true, and only the copy of B, whose couponId matches, is
   * selected.
   */
  fun show(couponList: List<CouponEntity>) {
    super.show()
    val list = couponList.map { it.copy() }
    val oldCoupon = couponList.firstOrNull { it.isSelected }
    list.forEach {
      it.isOnlyChoice = true
      it.isSelected = oldCoupon?.couponId == it.couponId
    }
    mBinding.viewCoupon.setData(list)
  }

  fun getSelectCoupon(): CouponEntity? {
    if (mBinding.ivNotUseCoupon.isSelected) {
      return null
    }
    return mBinding.viewCoupon.getSelectCoupon()
  }
}
