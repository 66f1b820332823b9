/*
 * Shows a titled screen with two tabs of points exchange records: all records and after-sales.
 * Each tab is an ExchangeRecordsListFragment built from an order tab sign. initView feeds the list
 * fragments to a ViewPager2 adapter and links the pager to the tab layout through a
 * TabLayoutMediator, which takes tab titles from the same index. The title bar's back arrow
 * triggers the activity's back handling, and the mediator is detached on destroy.
 */
package com.synora.market.pointsmall.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator

import com.synora.market.R
import com.synora.market.binding.FragmentPointsMallExchangeRecordsBinding
import com.synora.market.order.constant.OrderTabType
import com.synora.market.pointsmall.model.PointsMallExchangeRecordsModel
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class PointsMallExchangeRecordsFragment :
    BaseXFDDataBindingModelFragment<FragmentPointsMallExchangeRecordsBinding, PointsMallExchangeRecordsModel>(
        R.layout.fragment_points_mall_exchange_records
    ) {

    companion object {
        fun getInstance() = PointsMallExchangeRecordsFragment()
    }

    private var tabLayoutMediator: TabLayoutMediator? = null
    override val mModel: PointsMallExchangeRecordsModel by viewModels()

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        // Titles and fragments are both looked up by pager position, so the two lists must keep
        // the same length and order.
        val titles = listOf("全部兑换记录", "售后")
        val fragments = listOf(
            ExchangeRecordsListFragment.getInstance(OrderTabType.PointsAllOrders.sign),
            ExchangeRecordsListFragment.getInstance(OrderTabType.PointsAfterSalesOrders.sign)
        )
        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun getItemCount(): Int {
                    return fragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    // Returns the pre-built instance at this position rather than creating a new
                    // fragment on each call.
                    return fragments[position]
                }

            }
        tabLayoutMediator =
            TabLayoutMediator(mBinding.viewTabLayout, mBinding.viewPager) { tab, position ->
                tab.text = titles[position]
            }
        // attach builds one tab per adapter item, so it must run after the adapter is set;
        // attaching without an adapter throws.
        tabLayoutMediator?.attach()
        mBinding.viewPager.currentItem = 0
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            requireActivity().onBackPressed()
        }
        return super.registerListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unhooks the mediator from the pager and the tab layout.
        tabLayoutMediator?.detach()
    }


}
