/*
 * Bottom sheet offering a sort list for the coupon center, which the caller reads back through
 * three query methods. bindData fills viewFilter with three entries coded 0, 1 and 2. Each query
 * method checks whether an entry with its code is among the current selections. tvClean and
 * tvClear both clear the selection, while ivClose and tvSure only dismiss, so the caller reads the
 * choice separately from any confirm callback.
 */
package com.synora.market.mine.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.DialogCouponCenterFilterBinding
import com.synora.market.common.weiget.FilterView

class CouponCenterFilterDialog(context: Context): BaseDataBindingDialog<DialogCouponCenterFilterBinding>(context,
    R.layout.dialog_coupon_center_filter
) {

    override fun initDialog(): Boolean {
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setWindowAnimations(cn.selrizo.commonlibrary.R.style.DefaultDialogBottomEjectAnim)
        window?.setGravity(Gravity.BOTTOM)
        return false
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.ivClose.setOnClickListener {
            dismiss()
        }
        mBinding.tvClean.setOnClickListener {
            mBinding.viewFilter.clearSelected()
        }
        mBinding.tvClear.setOnClickListener {
            mBinding.viewFilter.clearSelected()
        }
        mBinding.tvSure.setOnClickListener {
            dismiss()
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // These codes are what the query methods match on: 0 for isComprehensiveSort, 1 for
        // isMianZhiSort and 2 for isJiJiangGuoQi. Changing a code here must be matched there.
        mBinding.viewFilter.setData(listOf(FilterView.Entity(0, "综合排序"), FilterView.Entity(1, "面额大到小"), FilterView.Entity(2, "即将过期")))
        mBinding.tvSortTitle.isSelected = true
        mBinding.viewFilter.visibility()
        return super.bindData()
    }

    /**
     * Each query scans every selected entry, so with nothing selected all three return false.
     */
    fun isComprehensiveSort(): Boolean {
        return mBinding.viewFilter.getSelectedEntities().any { (it.code == 0) }
    }

    fun isMianZhiSort(): Boolean {
        return mBinding.viewFilter.getSelectedEntities().any { (it.code == 1) }
    }

    fun isJiJiangGuoQi(): Boolean {
        return mBinding.viewFilter.getSelectedEntities().any { (it.code == 2) }
    }
}
