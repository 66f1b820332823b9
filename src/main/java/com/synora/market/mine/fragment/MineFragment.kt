/*
 * Builds the "mine" tab for a shopping app. It shows the user's header (name, member tag, avatar),
 * a grid of shortcut entries, a row of order-status entries and a two-column goods list inside a
 * pull-to-refresh layout. Data comes from MineModel flows that are collected in registerListener.
 * Incoming user info is written into UserInfoDataStore. The store's change listener and the
 * visibility callbacks (onResume, onHiddenChanged) all redraw the header through
 * updateShowWithAboutUserInfo. That listener is added in registerListener and removed in
 * onDestroy, so those two calls must stay paired.
 */
package com.synora.market.mine.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import cn.selrizo.commonlibrary.base.model.isError
import cn.selrizo.commonlibrary.base.model.isFinished
import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.ext.setOnAntiShakingClickListener
import cn.selrizo.commonlibrary.ext.visibility
import cn.selrizo.commonlibrary.util.showShort
import cn.selrizo.commonlibrary.widget.BaseCustomViewEnter
import com.synora.market.R
import com.synora.market.binding.FragmentMineBinding
import com.synora.market.common.adapter.GoodsStyle1Adapter
import com.synora.market.goods.activity.GoodsDetailActivity
import com.synora.market.ktx.checkLogin
import com.synora.market.mine.activity.BrowsingGoodsActivity
import com.synora.market.mine.activity.CouponCenterActivity
import com.synora.market.mine.activity.FollowGoodsActivity
import com.synora.market.mine.activity.FollowStoreActivity
import com.synora.market.mine.activity.MyCommentContainActivity
import com.synora.market.mine.activity.SettingActivity
import com.synora.market.mine.activity.UserInfoActivity
import com.synora.market.mine.model.MineModel
import com.synora.market.msg.activity.SystemMsgActivity
import com.synora.market.order.activity.OrderContainActivity
import com.synora.market.order.constant.OrderTabType
import com.synora.market.pointsmall.activity.PointsMallActivity
import com.synora.market.user.activity.LoginActivity
import com.synora.market.util.tryFriendlyTips
import com.synora.market.weiget.MineEnterView
import com.synora.market.weiget.MineOrderEnterView
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.marketdata.user.getUserInfo
import com.synora.marketdata.user.isLogin
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment

class MineFragment : BaseXFDDataBindingModelFragment<FragmentMineBinding, MineModel>(R.layout.fragment_mine) {

    companion object {
        fun getInstance(): Fragment = MineFragment()

        /**
         * Each sign tags a MineEnterView.Entity in initView and is matched again in the entry
         * callback, so values must stay distinct. SIGN_ENTER_ACCOUNT_BALANCE is not in the entry
         * list, so no item carries it.
         */
        private const val SIGN_ENTER_COLLECTION = 1
        private const val SIGN_ENTER_BROWSE_RECORDS = 3
        private const val SIGN_ENTER_FOLLOW = 2
        private const val SIGN_ENTER_ACCOUNT_BALANCE = 4
        private const val SIGN_ENTER_SYSTEM_MSG = 5
    }

    /**
     * The model is scoped to this fragment by viewModels(), so it is kept across configuration
     * changes but not shared with other fragments.
     */
    override val mModel: MineModel by viewModels()
    private val adapter: GoodsStyle1Adapter by lazy { GoodsStyle1Adapter() }
    /**
     * Lazy, so the same listener instance is passed to both addUserInfoChangeListener and
     * removeUserInfoChangeListener; a fresh instance would not be found on removal.
     */
    private val userInfoChangedListener: UserInfoChangedListener by lazy { UserInfoChangedListener() }

    override fun initView(bundle: Bundle?): Boolean {
        // Entry order in the list sets display order; the callback dispatches on sign, not on
        // position.
        mBinding.viewMineEnter.setData(
                listOf(
                        MineEnterView.Entity(SIGN_ENTER_COLLECTION, R.mipmap.icon_enter_collection, "收藏的商品"),
                        MineEnterView.Entity(SIGN_ENTER_FOLLOW, R.mipmap.icon_enter_follow, "关注的店铺"),
                        MineEnterView.Entity(SIGN_ENTER_BROWSE_RECORDS, R.mipmap.icon_enter_browse_records, "浏览记录"),
                        MineEnterView.Entity(SIGN_ENTER_SYSTEM_MSG, R.mipmap.icon_enter_msg, "系统消息")
                )
        )

        // Each order entry carries its OrderTabType both as its sign and as the payload in any,
        // which the order callback reads back.
        mBinding.viewOrderEnter.setData(
                listOf(
                        MineOrderEnterView.Entity(OrderTabType.ToBePaid.sign, R.mipmap.icon_order_enter_to_be_paid, "待付款", OrderTabType.ToBePaid),
                        MineOrderEnterView.Entity(OrderTabType.ToBeConfirmed.sign, R.mipmap.icon_order_enter_to_be_confirmed, "待确认", OrderTabType.ToBeConfirmed),

                        MineOrderEnterView.Entity(OrderTabType.ToBeShipped.sign, R.mipmap.icon_order_enter_to_be_shipped, "待发货", OrderTabType.ToBeShipped),
                        MineOrderEnterView.Entity(OrderTabType.ToBeReceived.sign, R.mipmap.icon_order_enter_to_be_receipt, "待收货", OrderTabType.ToBeReceived),

                        MineOrderEnterView.Entity(OrderTabType.ToBeCollected.sign, R.mipmap.icon_order_enter_self_pick_up_verification, "自提核销", OrderTabType.ToBeCollected),

                        MineOrderEnterView.Entity(OrderTabType.ToBeEvaluated.sign, R.mipmap.icon_order_enter_to_be_comment, "待评价", OrderTabType.ToBeEvaluated),

                        MineOrderEnterView.Entity(OrderTabType.AfterSales.sign, R.mipmap.icon_order_enter_returned_change_goods, "售后", OrderTabType.AfterSales),

                        MineOrderEnterView.Entity(OrderTabType.AllOrders.sign, R.mipmap.icon_order_enter_all, "全部", OrderTabType.AllOrders)
                )
        )

        // Two columns, vertical; items of uneven height are packed per column.
        mBinding.recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // The list does not take part in nested scrolling, so scroll gestures are not passed on as
        // nested scroll events.
        mBinding.recyclerView.isNestedScrollingEnabled = false
        mBinding.recyclerView.adapter = adapter

        return super.initView(bundle)
    }

    override fun registerListener(): Boolean {

        UserInfoDataStore.addUserInfoChangeListener(userInfoChangedListener)

        // launchWhenCreated suspends collection while the lifecycle is below CREATED, and the
        // coroutine is cancelled with lifecycleScope.
        lifecycleScope.launchWhenCreated {
            mModel.loadingState.collect { loadingState ->
                loadingState.isError {
                    tryFriendlyTips(it)
                }

                // Both the refresh and the load-more indicators are closed, because either gesture
                // can have started the request that just finished.
                loadingState.isFinished {
                    mBinding.refreshLayout.finishRefresh()
                    mBinding.refreshLayout.finishLoadMore()
                }

            }
        }

        lifecycleScope.launchWhenCreated {
            // Each emitted list is set at once and then set again 500 ms later through the root
            // view's message queue.
            mModel.goodsListFlow.collect { list ->
                adapter.setData(list)
                mBinding.root.postDelayed({
                    adapter.setData(list)
                }, 500)
            }
        }

        lifecycleScope.launchWhenCreated {
            // Fields are copied into the shared store first, so updateShowWithAboutUserInfo reads
            // the new values through getUserInfo. picUrl is written only when non-null, so a null
            // URL leaves the stored photo unchanged.
            mModel.userInfoFlow.collect {
                UserInfoDataStore.updateAccountName(it.account)
                it.picUrl?.run {
                    UserInfoDataStore.updateUserPhoto(this)
                }
                UserInfoDataStore.updateUserExp(it.userExp)
                UserInfoDataStore.updateUserNickname(it.nickName)

                updateShowWithAboutUserInfo()
            }
        }

        mBinding.ivUserHead.setOnClickListener {
            // A tap on the avatar opens login only when signed out; when signed in it does
            // nothing.
            if (isLogin()) {
                return@setOnClickListener
            }
            handleLogin()
        }
        mBinding.tvNonLogin.setOnClickListener {
            handleLogin()
        }

        adapter.setGoodsClickedListener {
            GoodsDetailActivity.showActivity(requireContext(), it.goodsId)
        }

        mBinding.viewMineEnter.setCallback(object : BaseCustomViewEnter.OptCallback<MineEnterView.Entity> {
            override fun opt(view: View, position: Int, item: MineEnterView.Entity) {
                // Navigation runs inside the checkLogin block on the context. Any sign other than
                // the four handled falls to the toast branch.
                requireContext().checkLogin {
                    when (item.sign) {
                        SIGN_ENTER_FOLLOW -> {
                            FollowStoreActivity.showActivity(requireContext())
                        }
                        SIGN_ENTER_COLLECTION -> {
                            FollowGoodsActivity.showActivity(requireContext())
                        }

                        SIGN_ENTER_BROWSE_RECORDS -> {
                            BrowsingGoodsActivity.showActivity(requireContext())
                        }

                        SIGN_ENTER_SYSTEM_MSG -> {
                            SystemMsgActivity.showActivity(requireContext())
                        }
                        else -> {
                            showShort("敬请期待")
                        }
                    }
                }
            }


        })

        // The anti-shaking listener is used for these entries, while ivSetting and the avatar use
        // plain click listeners.
        mBinding.ivPointsMall.setOnAntiShakingClickListener {
            requireContext().checkLogin {
                PointsMallActivity.showActivity(requireContext())
            }
        }
        mBinding.ivSecuritiesCollectionCenter.setOnAntiShakingClickListener {
            requireContext().checkLogin {
                CouponCenterActivity.showActivity(requireContext())
            }
        }

        mBinding.ivEditData.setOnAntiShakingClickListener {
            requireContext().checkLogin {
                UserInfoActivity.showActivity(requireContext())
            }

        }


        mBinding.viewOrderEnter.setCallback(object : BaseCustomViewEnter.OptCallback<MineOrderEnterView.Entity> {
            override fun opt(view: View, position: Int, item: MineOrderEnterView.Entity) {
                // Items with no payload, or a payload that is not an OrderTabType, are ignored
                // before any login check.
                val any = item.any ?: return
                if (any !is OrderTabType) return
                requireContext().checkLogin {
                    // ToBeEvaluated opens the comment screen. Every other tab, including AllOrders
                    // and AfterSales, opens the order container at that tab.
                    if (any == OrderTabType.ToBeEvaluated) {
                        MyCommentContainActivity.showActivity(requireContext())
                    } else {
                        OrderContainActivity.showActivity(requireContext(), any)
                    }
                }

            }
        })

        // Settings open without a login check, unlike the other entries.
        mBinding.ivSetting.setOnClickListener {
            SettingActivity.showActivity(requireContext())
        }

        // One pull reloads both the goods list and the user info.
        mBinding.refreshLayout.setOnRefreshListener {
            mModel.requestGoodsList()
            mModel.requestUserInfo()
        }

        return super.registerListener()
    }

    override fun bindData(): Boolean {
        // Starts the refresh indicator, then requests user info directly.
        mBinding.refreshLayout.autoRefresh()

        mModel.requestUserInfo()
        return super.bindData()
    }

    override fun onResume() {
        super.onResume()
        // Redraws first from cached store data, then asks the model for fresh info, which redraws
        // again when userInfoFlow emits.
        updateShowWithAboutUserInfo()
        mModel.requestUserInfo()
    }

    /**
     * 适配 fragment. hidden -> 隐藏, Fragment并不会走到onPause, 相反的, onResume也不会执行。
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // On becoming visible this repeats the onResume work; nothing is done when hidden.
        if (hidden)
            return

        updateShowWithAboutUserInfo()
        mModel.requestUserInfo()
    }

    override fun onDestroy() {
        // Removed before super.onDestroy so the store does not call back into a destroyed
        // fragment's binding.
        UserInfoDataStore.removeUserInfoChangeListener(userInfoChangedListener)
        super.onDestroy()
    }


    private fun handleLogin() {
        LoginActivity.showActivity(requireContext())
    }


    @SuppressLint("SetTextI18n")
    @MainThread
    fun updateShowWithAboutUserInfo() {
        val isLogin = isLogin()
        // The tag container is hidden first and shown again only in the logged-in branch, so
        // signing out leaves it hidden.
        mBinding.flGoldMemberTagContainer.visibility(false)
        if (isLogin) {
            mBinding.tvUserName.text = getUserInfo()?.run {
                // An empty nickname gives the default label and "Ann" gives "Ann". A null nickname
                // falls to the else branch, which yields null.
                if (nickName != null && nickName!!.isEmpty()) {
                    "新发地用户"
                } else
                    getUserInfo()?.nickName
            }
            // A null level shows the default member label.
            mBinding.tvGoldMemberTag.text = getUserInfo()?.mlevel ?: "普通会员"
            mBinding.flGoldMemberTagContainer.visibility(true)
            // A null exp shows "0". The text is filled here, and its visibility is set at the end
            // of the method.
            mBinding.tvUserExp.text = "经验值：" + (getUserInfo()?.userExp ?: 0)
            // A null picUrl loads the launcher icon, which also serves as the placeholder and the
            // error image.
            mBinding.ivUserHead.loadCircleImg(getUserInfo()?.picUrl ?: R.mipmap.icon_market_launcher, R.mipmap.icon_market_launcher, R.mipmap.icon_market_launcher)
        }

        if (!isLogin) {
            mBinding.ivUserHead.loadCircleImg(R.mipmap.icon_market_launcher)
        }

        // The login prompt and the name/edit views are opposite, so exactly one set is visible.
        mBinding.tvNonLogin.visibility(!isLogin)
        mBinding.tvUserName.visibility(isLogin)
        mBinding.ivEditData.visibility(isLogin)

        mBinding.tvUserExp.visibility(false)
    }

    /**
     * Inner class so it can call the fragment's redraw. Both a login change and an info change
     * produce the same full header redraw.
     */
    private inner class UserInfoChangedListener : UserInfoDataStore.IUserInfoChangedListener {
        override fun userLoginChange(isLogin: Boolean) {
            updateShowWithAboutUserInfo()
        }

        override fun userInfoChange() {
            super.userInfoChange()
            updateShowWithAboutUserInfo()
        }
    }

}
