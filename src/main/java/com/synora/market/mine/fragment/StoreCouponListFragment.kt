/*
 * Declares a fragment that inflates the store coupon list layout with data binding and gets a
 * fragment-scoped StoreCouponListModel through viewModels().
 */
package com.synora.market.mine.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.synora.market.R
import com.synora.market.binding.FragmentStoreCouponListBinding
import com.synora.market.mine.model.StoreCouponListModel
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class StoreCouponListFragment :
    BaseXFDDataBindingModelFragment<FragmentStoreCouponListBinding, StoreCouponListModel>(R.layout.fragment_store_coupon_list) {

    override val mModel: StoreCouponListModel by viewModels()

    companion object {
        // Returns a new instance on each call, typed as a plain Fragment.
        fun getInstance(): Fragment {
            return StoreCouponListFragment()
        }
    }

}
