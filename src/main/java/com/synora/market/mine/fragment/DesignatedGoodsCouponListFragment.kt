/*
 * Lists coupons that apply to designated goods, by inflating fragment_designated_goods_coupon_list
 * and pairing it with a DesignatedGoodsCouponListModel through the shared base fragment.
 */
package com.synora.market.mine.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.synora.market.R
import com.synora.market.binding.FragmentDesignatedGoodsCouponListBinding
import com.synora.market.mine.model.DesignatedGoodsCouponListModel
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

/**
 * 指定商品优惠券列表
 */
class DesignatedGoodsCouponListFragment :
    BaseXFDDataBindingModelFragment<FragmentDesignatedGoodsCouponListBinding, DesignatedGoodsCouponListModel>(
        R.layout.fragment_designated_goods_coupon_list
    ) {
    companion object {
        /**
         * Each read builds a new fragment instead of returning a shared one.
         */
        val instance: Fragment
            get() = DesignatedGoodsCouponListFragment()

    }

    /**
     * viewModels() creates the model on first access and scopes it to this fragment.
     */
    override val mModel: DesignatedGoodsCouponListModel by viewModels()
}
