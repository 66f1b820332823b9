/*
 * MainActivity hosts five tab fragments behind a bottom navigation bar. Each selection runs one
 * fragment transaction that hides the other tabs and shows or adds the chosen one. A tab can be
 * selected from the bar itself, from MainTabHelper's switch callback, or from the home fragment's
 * enter click. The last two set the bar's selected item, and Material's navigation view reports
 * that to the item-selected listener. A pending category id is kept in classificationListener
 * until the classification fragment hands over its switch handle. Login changes start an IM login
 * that keeps the message badge up to date, and a version check started in bindData opens a dialog
 * when a newer version code arrives.
 */
package com.synora.market

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import cn.selrizo.commonlibrary.ext.logI
import cn.selrizo.commonlibrary.ext.string
import cn.selrizo.commonlibrary.util.ActivityManager
import cn.selrizo.commonlibrary.util.showShort
import cn.selrizo.runtime.Runtime
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.synora.market.binding.ActivityMainBinding
import com.synora.market.cart.fragment.CartFragment
import com.synora.market.classification.fragment.ClassificationFragment
import com.synora.market.common.dialog.VersionCheckDialog
import com.synora.market.home.fragment.HomeFragment
import com.synora.market.ktx.checkLogin
import com.synora.market.mine.fragment.MineFragment
import com.synora.market.model.MainActivityModel
import com.synora.market.msg.fragment.SystemMsgFragment
import com.synora.market.util.IMUtil
import com.synora.market.util.MainTabHelper
import com.synora.marketdata.response.EnterEntity
import com.synora.marketdata.response.VersionCheckEntity
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommonlibrary.base.activity.BaseXFDDataBindingActivity
import com.tencent.qcloud.tuicore.interfaces.TUICallback

class MainActivity : BaseXFDDataBindingActivity<ActivityMainBinding>(R.layout.activity_main),
    MainTabHelper.ITabSwitchListener, HomeFragment.IHomeFragmentListener {

    /**
     * Set to true by the first back press. Every touch clears it in dispatchTouchEvent, so leaving
     * the screen needs two back presses with no touch between them.
     */
    private var isCanBackApp = false

    private val model: MainActivityModel by viewModels()

    companion object {
        // These tags also name the fragments in the fragment manager, so changeFragment can find
        // and reuse fragments that were already added.
        private const val TAG_HOME = "home"
        private const val TAG_CLASSIFICATION = "classification"
        private const val TAG_MSG = "msg"
        private const val TAG_CART = "cart"
        private const val TAG_MIME = "mine"

        fun showActivity(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    /**
     * Item ids missing from this map make changeFragment return without doing anything.
     */
    private val itemIdTagMap: Map<Int, String> = mapOf(
        R.id.menu_home to TAG_HOME,
        R.id.menu_classification to TAG_CLASSIFICATION,
        R.id.menu_msg to TAG_MSG,
        R.id.menu_cart to TAG_CART,
        R.id.menu_mine to TAG_MIME
    )

    /**
     * One lazy instance is used, so the listener removed in onDestroy is the same object that
     * registerListener added.
     */
    private val userInfoChangedListener by lazy {
        UserInfoChangedListener()
    }

    /**
     * One instance is shared with the classification fragment and holds a category id that may
     * arrive before the fragment gives its switch handle.
     */
    private val classificationListener = ClassificationListener()

    /**
     * If the handle already exists, the switch happens at once. If not, the stored id is applied
     * once the fragment calls initClassificationSwitchHandle.
     */
    override fun enterClicked(enterEntity: EnterEntity) {
        mBinding.viewNavigation.selectedItemId = R.id.menu_classification
        classificationListener.handleTargetId = enterEntity.id
        classificationListener.switchClassificationHandle?.switchClassification(enterEntity.id)
    }

    override fun initView(savedInstanceState: Bundle?): Boolean {
        MainTabHelper.addTabSwitchListener(this)
        mBinding.viewNavigation.labelVisibilityMode = BottomNavigationView.LABEL_VISIBILITY_LABELED
        mBinding.viewNavigation.itemIconTintList = null

        val menu = mBinding.viewNavigation.menu
        val size = menu.size()
        for (i in 0 until size) {
            // Returning true consumes each item's long click, so the bar's default long-press
            // handling never runs.
            mBinding.viewNavigation.findViewById<View>(menu.getItem(i).itemId).setOnLongClickListener {
                return@setOnLongClickListener true
            }
        }
        changeFragment(R.id.menu_home)

        logI(string(R.string.app_name) + " -> https://api-test.example")

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        UserInfoDataStore.addUserInfoChangeListener(userInfoChangedListener)
        // Returning true lets the bar mark the tapped item as selected.
        mBinding.viewNavigation.setOnItemSelectedListener {
            changeFragment(it.itemId)
            true
        }

        // Each version result emitted by the model goes to handleAppVersion while this scope is
        // alive.
        lifecycleScope.launchWhenCreated {
            model.checkVersionData.collect {
                handleAppVersion(it)
            }
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Starts the request whose result reaches the collector set up in registerListener.
        model.checkVersion()
        return super.bindData()
    }

    /**
     * Example: tapping cart while home is shown hides home and any other added tab, creates
     * CartFragment under the "cart" tag because none exists yet, adds it, and then runs the login
     * check.
     */
    private fun changeFragment(itemId: Int) {
        val showTag = itemIdTagMap[itemId] ?: return
        val fragmentTransaction = supportFragmentManager.beginTransaction()

        // Works on a copy of the tags minus the target, so the map itself is never changed.
        itemIdTagMap.values.toMutableList().apply {
            removeAll { it == showTag }
        }.forEach {
            val fragment = supportFragmentManager.findFragmentByTag(it)
            if (fragment == null || !fragment.isAdded) {
                return@forEach
            }
            fragmentTransaction.hide(fragment)
        }

        // A new fragment is created only when none exists under the tag. The else branch cannot be
        // reached, because unmapped ids already returned above.
        val fragment = supportFragmentManager.findFragmentByTag(showTag) ?: when (itemId) {
            R.id.menu_home -> HomeFragment.getInstance(this)
            R.id.menu_classification -> {
                ClassificationFragment.getInstance(classificationListener)
            }
            R.id.menu_msg -> {
                SystemMsgFragment.getInstance(true)
            }
            R.id.menu_cart -> {
                CartFragment.getInstance()
            }
            R.id.menu_mine -> {
                MineFragment.getInstance()
            }
            else -> throw IllegalArgumentException()
        }

        if (fragment.isAdded) {
            fragmentTransaction.show(fragment)
        } else {
            fragmentTransaction.add(R.id.flContainer, fragment, showTag)
        }

        // Allows the commit even after the state has been saved, at the cost of losing the change
        // if the activity is restored.
        fragmentTransaction.commitAllowingStateLoss()

        when (itemId) {
            // These tabs are shown first, and the login check runs afterwards with an empty block.
            R.id.menu_cart, R.id.menu_mine, R.id.menu_msg -> {
                checkLogin {}
            }
        }
    }

    /**
     * A count of zero or less removes the badge. With maxCharacterCount 3, Material shows 150 as
     * "99+".
     */
    fun changeMsgCount(count: Int) {
        if (count > 0) {
            mBinding.viewNavigation.getOrCreateBadge(R.id.menu_msg).apply {
                backgroundColor = Color.RED
                number = count
                badgeTextColor = Color.WHITE
                badgeGravity = BadgeDrawable.TOP_END
                maxCharacterCount = 3
            }
        } else {
            mBinding.viewNavigation.removeBadge(R.id.menu_msg)
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        isCanBackApp = false
        return super.dispatchTouchEvent(ev)
    }

    override fun onBackPressed() {
        if (!isCanBackApp) {
            showShort("再次点击返回键退出程序")
            isCanBackApp = true
            return
        }
        super.onBackPressed()
    }

    /**
     * Setting selectedItemId goes through the bar's listener into changeFragment. The finish
     * predicate matches every class name except this activity's own.
     */
    override fun switch(tabId: Int, isNeedPopAllActivity: Boolean) {
        mBinding.viewNavigation.selectedItemId = tabId
        if (isNeedPopAllActivity) {
            ActivityManager.customFinish { it != this::class.java.name }
        }
    }

    /**
     * Unregisters from both global registries so they stop calling into a destroyed activity.
     */
    override fun onDestroy() {
        UserInfoDataStore.removeUserInfoChangeListener(userInfoChangedListener)
        MainTabHelper.removeTabSwitchListener(this)
        super.onDestroy()
    }

    /**
     * The dialog appears only when the server's code is strictly higher. For example, 12 against a
     * running 12 returns early.
     */
    fun handleAppVersion(entity: VersionCheckEntity) {
        if (entity.versionCode <= Runtime.versionCode) {
            return
        }
        VersionCheckDialog(this).show(entity)
    }

    /**
     * Not an inner class, so it holds no reference to the activity. The pending id is used once
     * and then cleared.
     */
    private class ClassificationListener : ClassificationFragment.IClassificationListener {
        var handleTargetId: Long? = null
        var switchClassificationHandle: ClassificationFragment.IClassificationSwitchHandle? = null
            private set

        override fun initClassificationSwitchHandle(handle: ClassificationFragment.IClassificationSwitchHandle) {
            switchClassificationHandle = handle
            handleTargetId?.let {
                handle.switchClassification(it)
                handleTargetId = null
            }
        }
    }

    /**
     * Declared inner so it can update the badge through changeMsgCount. Only a change to logged-in
     * does any work here.
     */
    private inner class UserInfoChangedListener :
        UserInfoDataStore.IUserInfoChangedListener {

        override fun userLoginChange(isLogin: Boolean) {
            if (isLogin) {
                IMUtil.tryLogin(object : TUICallback() {
                    override fun onSuccess() {
                        IMUtil.getUnreadCount {
                            changeMsgCount(it.toInt())
                        }
                    }

                    override fun onError(errorCode: Int, errorMessage: String?) {

                    }
                })

                // Keeps the badge in sync with later unread-count changes once the login state is
                // true.
                IMUtil.onMsgCountChanged {
                    changeMsgCount(it.toInt())
                }
            }
        }

        override fun userInfoChange() {
            super.userInfoChange()
        }
    }
}
