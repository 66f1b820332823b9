/*
 * Shows one store's page from the store ID passed in the launching intent, closing at once if that
 * ID is missing or negative. The store info is requested from the model, whose loading state
 * drives the loading, error and content views. Each store info result switches to the home tab.
 * Bottom navigation selections and events from the shared event model then swap tabs through
 * changeFragment, which creates each tab's fragment once, finds it again by its tag, and hides or
 * shows it instead of replacing it.
 */
package com.synora.market.store.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isLoading
import cn.selrizo.commonlibrary.base.model.isSuccess
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import com.google.android.material.navigation.NavigationBarView
import com.synora.market.R
import com.synora.market.binding.ActivityStoreMainBinding
import com.synora.market.store.fragment.StoreAllGoodsFragment
import com.synora.market.store.fragment.StoreGoodsClassificationFragment
import com.synora.market.store.fragment.StoreIntroduceFragment
import com.synora.market.store.fragment.StoreMainFragment
import com.synora.market.store.model.StoreEventVM
import com.synora.market.store.model.StoreMainActivityModel
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDBindingModelActivity
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleWithLeftBackHandle

/**
 * 店铺主页
 */
class StoreMainActivity :
    BaseXFDBindingModelActivity<ActivityStoreMainBinding, StoreMainActivityModel>(R.layout.activity_store_main) {

    companion object {

        private const val PARAM_STORE_ID = "store_id"

        private const val TAG_STORE_MAIN = "store_main"

        private const val TAG_STORE_ALL_GOODS = "store_all_goods"

        private const val TAG_STORE_GOODS_CLASSIFICATION = "store_goods_classification"

        private const val TAG_STORE_INTRODUCE = "store_introduce"

        private const val TAG_STORE_CONTACT = "store_contact"

        /**
         * 跳转至[StoreMainActivity]
         *
         * @param context  上下文
         * @param storeId  店铺ID
         */
        fun shoActivity(context: Context, storeId: Long) {
            val intent = Intent(context, StoreMainActivity::class.java)
            // The key must match the one read in initView, or the ID falls back to -1 and the
            // screen closes.
            intent.putExtra(PARAM_STORE_ID, storeId)
            context.startActivity(intent)
        }

    }

    private val eventVm: StoreEventVM by viewModels()

    override val mModel: StoreMainActivityModel by viewModels()

    /**
     * -1 marks "no ID"; any negative value read from the intent ends the activity.
     */
    private var storeId: Long = -1

    //<editor-fold desc="初始部分">

    override fun initView(savedInstanceState: Bundle?): Boolean {
        mBinding.viewTitleBar.setTitleHandle(XFDTitleWithLeftBackHandle())

        // 拿取参数，判空
        storeId = intent.getLongExtra(PARAM_STORE_ID, -1)
        // With no valid ID, it returns true straight away, so super.initView and the rest of the
        // setup are skipped.
        if (storeId < 0) {
            showShort("店铺信息缺失")
            finish()
            return true
        }

        // 始终显示标签，图标不着色
        mBinding.viewNavigation.labelVisibilityMode =
            NavigationBarView.LABEL_VISIBILITY_LABELED
        // A null tint list makes the navigation bar draw each icon in its own colours.
        mBinding.viewNavigation.itemIconTintList = null

        // 禁用item长按
        mBinding.viewNavigation.menu.apply {
            // Each menu item's view is looked up by its item ID, and its long-click listener
            // returns true to consume the press, so the default long-press action never runs.
            for (i in 0 until this.size()) {
                this.getItem(i).itemId.apply {
                    mBinding.viewNavigation.findViewById<View>(this)
                        .setOnLongClickListener {
                            return@setOnLongClickListener true
                        }
                }
            }
        }
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        mBinding.viewTitleBar.setLeftClickListener {
            onBackPressed()
        }
        // 失败重试
        mBinding.viewRootEmpty.errorRetryClickListener = {
            mModel.requestStoreInfo(this.storeId)
        }
        // 基本状态的处理
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect {
                it.isLoading {
                    // When the model reports that this loading belongs to the follow-store status,
                    // showLoading receives false rather than true.
                    val needShowLoading = !mModel.isLoadFollowStoreStatus(it)
                    mBinding.viewRootEmpty.showLoading(needShowLoading)
                }
                // Retry re-requests with the same storeId, so a failed load can be repeated
                // without reopening the screen.
                it.isError { mBinding.viewRootEmpty.showError() }
                it.isSuccess { mBinding.viewRootEmpty.showContentView() }
            }
        }
        // 驱动部分事件
        lifecycleScope.launchWhenCreated {
            mModel.storeInfoFlow.collect {
                // Each emission, including one after a retry, switches back to the home tab
                // whatever tab was showing.
                changeFragment(R.id.menu_store_home)
            }
        }
        // 底部导航栏
        mBinding.viewNavigation.setOnItemSelectedListener {
            // The title bar is made visible again on every tab change.
            mBinding.viewTitleBar.visibility(true)
            changeFragment(it.itemId)
            true
        }
        // 主页切换部分的事件处理
        eventVm.eventLD.observe(this) {
            // Any event from the shared model selects the introduce tab. Setting selectedItemId
            // fires the item-selected listener above, which performs the fragment switch.
            mBinding.viewNavigation.selectedItemId = R.id.menu_store_introduce
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        mModel.requestStoreInfo(this.storeId)
        return super.bindData()
    }

    //</editor-fold>

    //<editor-fold desc="Fragment处理">

    private val itemIdTagMap = mapOf(
        R.id.menu_store_home to TAG_STORE_MAIN,
        R.id.menu_store_all_goods to TAG_STORE_ALL_GOODS,
        R.id.menu_store_goods_classification to TAG_STORE_GOODS_CLASSIFICATION,
        R.id.menu_store_introduce to TAG_STORE_INTRODUCE,
    )

    /**
     * 切换视图
     *
     * @param itemId 导航数组ID
     */
    internal fun changeFragment(itemId: Int) {
        // IDs missing from itemIdTagMap return without starting a transaction, so the current tab
        // stays as it is.
        val targetTag = itemIdTagMap[itemId] ?: return

        val transaction = supportFragmentManager.beginTransaction()

        // 隐藏其他
        itemIdTagMap.values.filter { it != targetTag }.forEach {
            supportFragmentManager.findFragmentByTag(it)?.let { f ->
                if (f.isAdded) {
                    transaction.hide(f)
                }
            }
        }
        // 显示当前
        val targetFragment = supportFragmentManager.findFragmentByTag(targetTag) ?: when (itemId) {
            // 不同的tag指向不同的Fragment
            R.id.menu_store_home -> StoreMainFragment.getInstance()
            // A new fragment is built only when findFragmentByTag finds none. For example, the
            // first tap on all goods creates and adds it, and later taps just show it.
            R.id.menu_store_all_goods -> StoreAllGoodsFragment.getInstance()
            R.id.menu_store_goods_classification -> StoreGoodsClassificationFragment.getInstance()
            R.id.menu_store_introduce -> StoreIntroduceFragment.getInstance()
            else -> throw IllegalArgumentException()
        }
        if (targetFragment.isAdded) {
            transaction.show(targetFragment)
        } else {
            // Adding with the tag is what lets the lookup above find this instance later.
            transaction.add(R.id.flContainer, targetFragment, targetTag)
        }
        // This commit still runs after the activity's state has been saved, but such a change can
        // be lost if the activity is later restored.
        transaction.commitAllowingStateLoss()
    }

    //</editor-fold>

}
