/*
 * Lists platform coupons, by inflating fragment_platform_coupon_list and pairing it with a
 * PlatformCouponListModel through the shared base fragment.
 */
package com.synora.market.mine.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.synora.market.R
import com.synora.market.binding.FragmentPlatformCouponListBinding
import com.synora.market.mine.model.PlatformCouponListModel
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

/**
 * 平台优惠券列表
 */
class PlatformCouponListFragment :
    BaseXFDDataBindingModelFragment<FragmentPlatformCouponListBinding, PlatformCouponListModel>(
        R.layout.fragment_platform_coupon_list
    ) {
    companion object {
        /**
         * Each read builds a new fragment instead of returning a shared one.
         */
        val instance: Fragment
            get() = PlatformCouponListFragment()

    }

    /**
     * viewModels() creates the model on first access and scopes it to this fragment.
     */
    override val mModel: PlatformCouponListModel by viewModels()
}
