/*
 * Shows an exchange-records screen: a title bar above one child list fragment for the
 * all-points-orders tab. initView sets the title bar's handle and adds the child list;
 * registerListener sends the left title-bar click to the activity's back handling.
 */
package com.synora.market.pointsmall.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.synora.market.R
import com.synora.market.binding.FragmentPointsMallExchangeRecords2Binding
import com.synora.market.order.constant.OrderTabType
import com.synora.market.pointsmall.model.PointsMallExchangeRecordsModel
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PointsMallExchangeRecordsFragment2 :
    BaseXFDDataBindingModelFragment<FragmentPointsMallExchangeRecords2Binding, PointsMallExchangeRecordsModel>(
        R.layout.fragment_points_mall_exchange_records2
    ) {

    /**
     * viewModels() scopes the model to this fragment, so it outlives configuration changes.
     */
    override val mModel: PointsMallExchangeRecordsModel by viewModels()

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.titleHandle = XFDTitleWithLeftBackHandle()
        // After recreation the child fragment manager restores the existing child, so this null
        // check prevents stacking a second list. commitAllowingStateLoss lets the add run even
        // after state is saved, though that add may then be lost.
        if (childFragmentManager.findFragmentById(R.id.flContainer) == null) childFragmentManager.beginTransaction()
            .add(
                R.id.flContainer,
                ExchangeRecordsListFragment.getInstance(OrderTabType.PointsAllOrders.sign)
            )
            .commitAllowingStateLoss()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            requireActivity().onBackPressed()
        }
        return super.registerListener()
    }

    companion object {
        fun getInstance(): PointsMallExchangeRecordsFragment2 {
            return PointsMallExchangeRecordsFragment2()
        }
    }
}
