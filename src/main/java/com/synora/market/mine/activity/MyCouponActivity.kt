/*
 * Hosts a coupon screen with three coupon-list tabs and a filter button, keeping one
 * MyCouponFragment per tab inside a shared container. initView links each tab index to its header
 * view and fragment tag, then opens the first tab. Every header tap goes through changeTab, which
 * highlights the chosen header, hides the other tab fragments, and shows or adds the chosen one.
 * The filter button opens a dialog instead, and closing that dialog passes its options to the
 * shared view model.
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
import com.synora.market.binding.ActivityMyCouponBinding
import com.synora.market.mine.dialog.MyCouponFilterDialog
import com.synora.market.mine.fragment.MyCouponFragment
import com.synora.market.mine.model.MyCouponContainerModel
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * 我的优惠券
 */
class MyCouponActivity :
    BaseXFDBindingModelActivity<ActivityMyCouponBinding, MyCouponContainerModel>(R.layout.activity_my_coupon) {

    override val mModel: MyCouponContainerModel by viewModels()


    /**
     * Links each tab index to its header view; entries that are not ViewGroups are skipped when
     * highlighting.
     */
    private val tabMappingView: MutableMap<Int, View> = mutableMapOf()

    /**
     * Holds the fragment-manager tag for each list tab, so a tab that is opened again reuses its
     * fragment instead of adding another one.
     */
    private val tabMappingTag: MutableMap<Int, String> = mutableMapOf()


    /**
     * Built on first use and reused for every opening of the filter.
     */
    private val couponFilterDialog by lazy {
        MyCouponFilterDialog(this)
    }


    companion object {

        private const val TAB_ALL = 0
        private const val TAB_NOT_USE = 1
        private const val TAB_EXPIRED = 2
        private const val TAB_SCREENING = 3

        private const val TAG_ALL = "all"
        private const val TAG_NOT_USE = "not_use"
        private const val TAG_EXPIRED = "expired"


        fun showActivity(context: Context) {
            context.startActivity(Intent(context, MyCouponActivity::class.java))
        }
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())
        tabMappingView[TAB_ALL] = mBinding.flAllCouponContainer
        tabMappingView[TAB_NOT_USE] = mBinding.flNotUseCouponContainer
        tabMappingView[TAB_EXPIRED] = mBinding.flExpiredCouponContainer
        tabMappingView[TAB_SCREENING] = mBinding.tvScreening


        tabMappingTag[TAB_ALL] = TAG_ALL
        tabMappingTag[TAB_NOT_USE] = TAG_NOT_USE
        tabMappingTag[TAB_EXPIRED] = TAG_EXPIRED
        // Makes the all-coupons tab the starting state of the screen.
        changeTab(TAB_ALL)
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.apply {
            viewTitleBar.setLeftClickListener {
                onBackPressed()
            }

            flAllCouponContainer.setOnClickListener {
                changeTab(TAB_ALL)
            }
            flNotUseCouponContainer.setOnClickListener {
                changeTab(TAB_NOT_USE)
            }
            flExpiredCouponContainer.setOnClickListener {
                changeTab(TAB_EXPIRED)
            }
            tvScreening.setOnClickListener {
                changeTab(TAB_SCREENING)
            }
        }

        // Options are read only when the dialog is dismissed, so every close resends the current
        // choices to the model.
        couponFilterDialog.setOnDismissListener {
            mModel.notifyCouponFilterChanged(
                couponFilterDialog.isComprehensiveSort(),
                couponFilterDialog.isMianZhiSort(),
                couponFilterDialog.isJiJiangGuoQi(),
                couponFilterDialog.getFenLei()
            )
        }

        return super.registerListener()
    }

    private fun changeTab(tab: Int) {

        // The filter tab keeps the current highlight and fragment as they are and only opens the
        // dialog.
        if (tab == TAB_SCREENING) {
            couponFilterDialog.show()
            return
        }

        tabMappingView.forEach { entry ->
            val view = entry.value
            if (view !is ViewGroup) {
                return@forEach
            }

            // Each header is expected to hold its label at child 0 and an indicator at child 1;
            // only the chosen tab is selected and shows its indicator.
            view.getChildAt(0).isSelected = entry.key == tab
            view.getChildAt(1).visibility(entry.key == tab)
        }

        // A tab index without a tag stops here, after the headers are highlighted.
        val tag = tabMappingTag[tab] ?: return


        val supportFragmentManager = supportFragmentManager
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // 隐藏其他Fragment

        tabMappingTag.values.filter {
            it != tag
        }.forEach {
            val fragmentByTag = supportFragmentManager.findFragmentByTag(it)
            // A fragment that has not been created or added yet needs no hiding.
            if (fragmentByTag == null || !fragmentByTag.isAdded) {
                return@forEach
            }
            fragmentTransaction.hide(fragmentByTag)
        }

        // Looks up the fragment by tag first, so a tab opened earlier is shown again instead of
        // being rebuilt; a new fragment gets the tab index as its argument.
        val fragment = supportFragmentManager.findFragmentByTag(tag)
            ?: when (tab) {
                TAB_ALL -> {
                    MyCouponFragment.getInstance(TAB_ALL)
                }
                TAB_NOT_USE -> {
                    MyCouponFragment.getInstance(TAB_NOT_USE)
                }
                TAB_EXPIRED -> {
                    MyCouponFragment.getInstance(TAB_EXPIRED)
                }
                else -> {
                    // Only tabs with a tag reach this point, and each of them has a case above.
                    throw IllegalArgumentException()
                }
            }


        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(R.id.flContainer, fragment, tag)
        }
        // commitAllowingStateLoss lets the switch go through even after state is saved, though the
        // change can be lost if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()

    }
}
