/*
 * Bottom sheet with two filter lists for the user's own coupons: a sort list in viewSortFilter and
 * a category list in viewFenLeiFilter, both filled in bindData. The sort queries mirror those of
 * the coupon-center filter, checking for code 0, 1 or 2 among the selected sort entries. getFenLei
 * reports the category code. tvClean clears both lists at once, and nothing here dismisses the
 * dialog.
 */
package com.synora.market.mine.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import cn.selrizo.commonlibrary.base.dialog.BaseDataBindingDialog
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.DialogMyCouponFilterBinding
import com.synora.market.common.weiget.FilterView

class MyCouponFilterDialog(context: Context): BaseDataBindingDialog<DialogMyCouponFilterBinding>(context,
    R.layout.dialog_my_coupon_filter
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
        mBinding.tvClean.setOnClickListener {
            mBinding.viewSortFilter.clearSelected()
            mBinding.viewFenLeiFilter.clearSelected()
        }
        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // These category codes are exactly what getFenLei returns, so they must stay in step with
        // the codes documented on that method.
        mBinding.viewFenLeiFilter.setData(listOf(FilterView.Entity(0, "全部类型"), FilterView.Entity(1, "平台优惠券"),
            FilterView.Entity(2, "商品优惠券"), FilterView.Entity(3, "店铺优惠券")))
        mBinding.viewSortFilter.setData(listOf(FilterView.Entity(0, "综合排序"), FilterView.Entity(1, "面额大到小"), FilterView.Entity(2, "即将过期")))
        mBinding.tvSortTitle.isSelected = true
        mBinding.viewSortFilter.visibility()

        mBinding.tvFenLeiTitle.isSelected = true
        mBinding.viewFenLeiFilter.visibility()
        return super.bindData()
    }

    fun isComprehensiveSort(): Boolean {
        return mBinding.viewSortFilter.getSelectedEntities().any { (it.code == 0) }
    }

    fun isMianZhiSort(): Boolean {
        return mBinding.viewSortFilter.getSelectedEntities().any { (it.code == 1) }
    }

    fun isJiJiangGuoQi(): Boolean {
        return mBinding.viewSortFilter.getSelectedEntities().any { (it.code == 2) }
    }

    /**
     * 0全部；1平台；2商品；3店铺
     */
    fun getFenLei(): Int? {
        // Only the first entry from getSelectedEntities counts, whichever that is if several are
        // selected. With nothing selected the result is null, not 0, so callers must handle null
        // separately from code 0.
        return mBinding.viewFenLeiFilter.getSelectedEntities().firstOrNull()?.code
    }
}
