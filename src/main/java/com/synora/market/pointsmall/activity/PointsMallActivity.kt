/*
 * Hosts a points mall screen whose bottom navigation switches between a home fragment and an
 * exchange-records fragment inside one container. changeFragment hides every other tagged
 * fragment, then shows the target or creates and adds it under its tag, so each page keeps its
 * instance and state while hidden.
 */
package com.synora.market.pointsmall.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.material.navigation.NavigationBarView
import com.synora.market.R
import com.synora.market.binding.ActivityPointsMallBinding
import com.synora.market.pointsmall.fragment.PointsMallExchangeRecordsFragment2
import com.synora.market.pointsmall.fragment.PointsMallMainFragment
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDDataBindingActivity

/**
 * 积分商城
 */
class PointsMallActivity :
    BaseXFDDataBindingActivity<ActivityPointsMallBinding>(R.layout.activity_points_mall) {

    companion object {

        private const val TAG_HOME = "home"
        private const val TAG_EXCHANGE_RECORDS = "exchange_records"

        fun showActivity(context: Context) {
            context.startActivity(Intent(context, PointsMallActivity::class.java))
        }
    }

    /**
     * Only these ids switch pages; changeFragment ignores any other id.
     */
    private val itemIdTagMap =
        mapOf(
            R.id.menu_home to TAG_HOME, R.id.menu_exchange_records to TAG_EXCHANGE_RECORDS
        )

    override fun initView(savedInstanceState: Bundle?): Boolean {
        //去掉含图标底部导航栏的默认效果
        mBinding.viewNavigation.labelVisibilityMode = NavigationBarView.LABEL_VISIBILITY_LABELED
        // A null tint list keeps the icons' own colours.
        mBinding.viewNavigation.itemIconTintList = null
        changeFragment(R.id.menu_home)

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewNavigation.setOnItemSelectedListener {
            changeFragment(it.itemId)
            // Returning true marks the tapped item as selected, even for an id missing from the
            // map.
            true
        }

        return super.registerListener()
    }

    /**
     * 切换视图
     */
    private fun changeFragment(itemId: Int) {
        // An unknown id returns here, before any transaction is started.
        val showTag = itemIdTagMap[itemId] ?: return
        val transaction = supportFragmentManager.beginTransaction()
        // 隐藏其它Fragment
        (itemIdTagMap.values.filter { it != showTag }).forEach { hideTag ->
            supportFragmentManager.findFragmentByTag(hideTag)?.takeIf { it.isAdded }
                ?.let { fragment -> transaction.hide(fragment) }
        }
        // 切换目标Fragment
        var fragment =
            supportFragmentManager.findFragmentByTag(showTag)
        // A fragment already held by the manager under this tag is reused; a new instance is built
        // only when the lookup finds none.
        if (fragment == null) {
            fragment = when (itemId) {
                R.id.menu_home -> PointsMallMainFragment.getInstance()
                R.id.menu_exchange_records -> PointsMallExchangeRecordsFragment2.getInstance()
                else -> throw IllegalArgumentException()
            }
        }
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            // Adding with the tag is what lets later lookups find this fragment.
            transaction.add(R.id.flContainer, fragment, showTag)
        }
        // This commit still runs after state is saved, but the change may then be lost on restore.
        transaction.commitAllowingStateLoss()
    }
}
