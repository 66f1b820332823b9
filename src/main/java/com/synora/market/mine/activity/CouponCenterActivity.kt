/*
 * Shows a coupon center with three fragment-backed tabs (platform, store, specified goods) plus a
 * screening entry that opens a filter dialog. changeTab restyles each tab view through its first
 * two children, then hides the other tabs' fragments and shows or adds the chosen
 * CouponListFragment in flContainer. Fragments are found again by tag, so each tab's fragment is
 * created at most once and then reused. When the filter dialog closes, its three flags are passed
 * to the model. The title bar's right text opens MyCouponActivity.
 */
package com.synora.market.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import cn.selrizo.commonlibrary.ext.visibility
import com.synora.market.R
import com.synora.market.binding.ActivityCouponCenterBinding
import com.synora.market.mine.dialog.CouponCenterFilterDialog
import com.synora.market.mine.fragment.CouponListFragment
import com.synora.market.mine.model.CouponCenterModel
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackAndRightTextHandle

/**
 * 优惠券中心
 */
class CouponCenterActivity :
    BaseXFDBindingModelActivity<ActivityCouponCenterBinding, CouponCenterModel>(R.layout.activity_coupon_center) {

    companion object {
        /**
         * These ids are keys into both maps; TAB_SCREENING has a view entry but no tag, so it
         * never leads to a fragment.
         */
        private const val TAB_PLATFORM = 1
        private const val TAB_STORE = 2
        private const val TAB_SPECIFIED_GOODS = 3
        private const val TAB_SCREENING = 4

        /**
         * Fragments are added under these tags, so findFragmentByTag can return an existing
         * instance instead of creating another.
         */
        private const val TAG_PLATFORM = "platform"
        private const val TAG_STORE = "store"
        private const val TAG_SPECIFIED_GOODS = "specified_goods"

        fun showActivity(context: Context) {
            val intent = Intent(context, CouponCenterActivity::class.java)
            context.startActivity(intent)
        }
    }

    override val mModel: CouponCenterModel by viewModels()
    private val tabMappingView = mutableMapOf<Int, View>()
    private val tabMappingTag = mutableMapOf<Int, String>()
    /**
     * Created on first access, which is the dismiss-listener setup in registerListener.
     */
    private val filterDialog by lazy {
        CouponCenterFilterDialog(this)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {

        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackAndRightTextHandle().apply {
            setRightText("我的优惠券")
        })

        tabMappingView[TAB_PLATFORM] = mBinding.flPlatformCoupon
        tabMappingView[TAB_STORE] = mBinding.flStoreCoupon
        tabMappingView[TAB_SPECIFIED_GOODS] = mBinding.flSpecifiedGoodsCoupon
        tabMappingView[TAB_SCREENING] = mBinding.tvScreening

        tabMappingTag[TAB_PLATFORM] = TAG_PLATFORM
        tabMappingTag[TAB_STORE] = TAG_STORE
        tabMappingTag[TAB_SPECIFIED_GOODS] = TAG_SPECIFIED_GOODS

        // Both maps must be filled before this call because changeTab reads them; the platform tab
        // is selected at start.
        changeTab(TAB_PLATFORM)

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }

        mBinding.viewTitleBar.setRightClickListener {
            MyCouponActivity.showActivity(this)
        }

        mBinding.flPlatformCoupon.setOnClickListener {
            changeTab(TAB_PLATFORM)
        }
        mBinding.flStoreCoupon.setOnClickListener {
            changeTab(TAB_STORE)
        }
        mBinding.flSpecifiedGoodsCoupon.setOnClickListener {
            changeTab(TAB_SPECIFIED_GOODS)
        }
        mBinding.tvScreening.setOnClickListener {
            changeTab(TAB_SCREENING)
        }

        // The flags are read whenever the dialog closes and passed in the order
        // isComprehensiveSort, isMianZhiSort, isJiJiangGuoQi.
        filterDialog.setOnDismissListener {
            mModel.notifyCouponFilterChanged(
                filterDialog.isComprehensiveSort(),
                filterDialog.isMianZhiSort(),
                filterDialog.isJiJiangGuoQi()
            )
        }

        return super.registerListener()
    }

    private fun changeTab(tab: Int) {
        // Screening returns early, so the current tab styling and visible fragment stay as they
        // were.
        if (tab == TAB_SCREENING) {
            filterDialog.show()
            return
        }
        tabMappingView.forEach {
            val tabView = it.value

            // Entries that are not ViewGroups are skipped, because the restyling below needs their
            // child views.
            if (tabView !is ViewGroup) return@forEach

            // This assumes each tab group has at least two children; for example,
            // changeTab(TAB_STORE) selects the first child of flStoreCoupon and shows its second
            // child, while the other groups are deselected and their second child is hidden.
            tabView.getChildAt(0).isSelected = it.key == tab

            tabView.getChildAt(1).visibility(it.key == tab)

        }

        // Only the three fragment tabs have tags, so any other id stops here after restyling.
        val targetTag = tabMappingTag[tab] ?: return

        supportFragmentManager.beginTransaction()
            .apply {

                // Every other tab's fragment that exists and is added gets hidden, leaving one
                // visible fragment in the container.
                tabMappingTag.values.filter { it != targetTag }.forEach {
                    val fragment = supportFragmentManager.findFragmentByTag(it)
                    if (fragment == null || !fragment.isAdded) return@forEach
                    hide(fragment)
                }

                var targetFragment = supportFragmentManager.findFragmentByTag(targetTag)

                if (targetFragment == null) {
                    // The argument passed to getInstance matches the tab id; the else branch
                    // cannot be reached, because only these three ids have tags.
                    targetFragment = when (tab) {
                        TAB_PLATFORM -> {
                            CouponListFragment.getInstance(1)
                        }
                        TAB_STORE -> {
                            CouponListFragment.getInstance(2)
                        }
                        TAB_SPECIFIED_GOODS -> {
                            CouponListFragment.getInstance(3)
                        }
                        else -> throw IllegalArgumentException()
                    }
                }

                if (targetFragment.isAdded) {
                    show(targetFragment)
                } else {
                    // The fragment is added with its tag so that later lookups by tag find it.
                    add(R.id.flContainer, targetFragment, targetTag)
                }
                // The commit is allowed to run after the state has been saved without throwing,
                // but the change may be lost if the activity is restored.
                commitAllowingStateLoss()
            }
    }
}
