/*
 * Shows a tabbed screen of order lists, with one OrderListFragment per OrderTabType in a
 * ViewPager2 and each tab titled from its type's desc. The launch extra picks the starting page by
 * matching sign values. The search field writes its trimmed text into the model's searchOrderKey.
 * Tapping search or switching pages asks the fragment on screen to refresh. currentFragment relies
 * on fragmentsInfo and the adapter, both set in initView, so the listeners registered later depend
 * on initView having run.
 */
package com.synora.market.order.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import cn.selrizo.commonlibrary.adapter.DefaultViewPagerAdapter
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.interfaceadapter.TextWatcherAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.synora.market.R
import com.synora.market.binding.ActivityOrderContainBinding
import com.synora.market.order.constant.OrderTabType
import com.synora.market.order.fragment.OrderListFragment
import com.synora.market.order.model.OrderContainModel
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

class OrderContainActivity :
    BaseXFDBindingModelActivity<ActivityOrderContainBinding, OrderContainModel>(R.layout.activity_order_contain) {

    companion object {
        private const val PARAM_ORDER_TYPE = "order_type"

        /**
         * Puts orderType into the intent as a serializable extra, which initView reads back to
         * choose the first page.
         */
        fun showActivity(context: Context, orderType: OrderTabType) {
            val intent = Intent(context, OrderContainActivity::class.java)
            intent.putExtra(PARAM_ORDER_TYPE, orderType)
            context.startActivity(intent)
        }
    }

    override val mModel: OrderContainModel by viewModels()

    private var orderType: OrderTabType? = null
    /**
     * The list order sets both the tab order and the pager order, so a list index equals a
     * ViewPager2 position.
     */
    private lateinit var fragmentsInfo: List<Pair<OrderTabType, Fragment>>
    private var tabLayoutMediator: TabLayoutMediator? = null
    private val pageChangeListener by lazy {
        PageChangeCallback()
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        // This is null when the activity is launched without the extra, in which case no page is
        // preselected and the pager stays at position 0.
        orderType = intent.getSerializableExtra(PARAM_ORDER_TYPE) as OrderTabType?
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        fragmentsInfo = listOf(
            Pair(OrderTabType.ToBePaid, OrderListFragment.getInstance(OrderTabType.ToBePaid)),
            Pair(
                OrderTabType.ToBeConfirmed,
                OrderListFragment.getInstance(OrderTabType.ToBeConfirmed)
            ),
            Pair(OrderTabType.ToBeShipped, OrderListFragment.getInstance(OrderTabType.ToBeShipped)),
            Pair(
                OrderTabType.ToBeReceived,
                OrderListFragment.getInstance(OrderTabType.ToBeReceived)
            ),
            Pair(
                OrderTabType.ToBeCollected,
                OrderListFragment.getInstance(OrderTabType.ToBeCollected)
            ),
            Pair(
                OrderTabType.ToBeEvaluated,
                OrderListFragment.getInstance(OrderTabType.ToBeEvaluated)
            ),
            Pair(OrderTabType.AfterSales, OrderListFragment.getInstance(OrderTabType.AfterSales)),
            Pair(OrderTabType.AllOrders, OrderListFragment.getInstance(OrderTabType.AllOrders))
        )

        mBinding.viewPager.adapter = DefaultViewPagerAdapter(
            this,
            fragmentsInfo.map {
                it.second
            }
        )

        // The mediator is kept in a field so that onDestroy can detach it from the tab layout and
        // the pager.
        tabLayoutMediator =
            TabLayoutMediator(mBinding.viewTabLayout, mBinding.viewPager) { tab, position ->
                tab.text = fragmentsInfo[position].first.desc
            }.apply {
                attach()
            }


        orderType?.run {
            // Matches on sign rather than on the enum value itself. For example, ToBeShipped is
            // found at index 2, and passing false jumps there without the scroll animation.
            mBinding.viewPager.setCurrentItem(
                fragmentsInfo.map {
                    it.first.sign
                }.indexOf(
                    this.sign
                ), false
            )

            logI(fragmentsInfo.map { it.first }.toString())
            logI(this.toString())
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        mBinding.etSearch.setTextWatcherListener(object : TextWatcherAdapter() {

            override fun afterTextChanged(s: Editable?) {
                super.afterTextChanged(s)
                // This only stores the key in the model, and the list is not reloaded until the
                // search button is tapped.
                mModel.searchOrderKey.set(mBinding.etSearch.text.toString().trim())
            }
        })

        mBinding.tvSearch.setOnClickListener {
            val fragment = currentFragment()
            if (fragment is OrderListFragment) {
                fragment.updateOrderList()
            }
        }

        mBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)

        return super.registerListener()
    }

    private fun currentFragment(): Fragment {
        val position = mBinding.viewPager.currentItem
        // When no adapter is set, the position itself is used as the item id.
        val itemId = mBinding.viewPager.adapter?.getItemId(position) ?: position.toLong()
        // The tag "f" plus the item id is the one FragmentStateAdapter gives the fragments it
        // adds. If no fragment with that tag exists yet, the instance built in initView is
        // returned instead, and it may not be attached.
        return supportFragmentManager.findFragmentByTag("f$itemId")
            ?: fragmentsInfo[position].second
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the page callback and the mediator's links so that they stop acting on this
        // activity's views after it is destroyed.
        mBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        tabLayoutMediator?.detach()
    }

    private inner class PageChangeCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            val fragment = currentFragment()
            if (fragment is OrderListFragment) {
                // Posting defers the refresh until the current page change has been handled, and
                // the isAdded check skips a fragment that is not attached, such as the fallback
                // instance.
                mBinding.viewPager.post {
                    if (fragment.isAdded) {
                        fragment.showByTabChange()
                    }
                }
            }
        }
    }

}
