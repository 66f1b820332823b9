/*
 * Embeds a one-to-one chat with the current store's seller inside this page. When the view is set
 * up, the code inside the checkLogin block logs into the IM service and, on success, adds a chat
 * fragment to flContainer, built from the store entity shared through the activity's model. It
 * also listens for user login changes, so a login that happens later can still build the chat. The
 * listener is added in registerListener and removed in onDestroy.
 */
package com.synora.market.store.fragment

import android.os.Bundle
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import cn.selrizo.commonlibrary.ext.STATS_BAR_HEIGHT
import cn.selrizo.commonlibrary.util.showShort
import com.synora.market.R
import com.synora.market.binding.FragmentStoreContactBinding
import com.synora.market.ktx.checkLogin
import com.synora.market.store.model.StoreContactModel
import com.synora.market.store.model.StoreMainActivityModel
import com.synora.market.util.IMUtil
import com.synora.marketdata.response.StoreEntity
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIC2CChatFragment
import com.tencent.qcloud.tuikit.tuichat.presenter.C2CChatPresenter

class StoreContactFragment : BaseXFDDataBindingModelFragment<FragmentStoreContactBinding, StoreContactModel>(R.layout.fragment_store_contact), UserInfoDataStore.IUserInfoChangedListener {

    companion object {

        fun getInstance(): Fragment {
            return StoreContactFragment()
        }

    }

    // Shared with the hosting store activity
    private val storeMainModel: StoreMainActivityModel by viewModels({ requireActivity() })

    override val mModel: StoreContactModel by viewModels()

    /**
     * Takes the first value in the shared flow's replay cache when first read, which happens
     * inside onSuccess; if nothing has been cached yet, first() throws NoSuchElementException.
     */
    private val storeInfo: StoreEntity by lazy {
        storeMainModel.storeInfoFlow.replayCache.first()
    }

    /**
     * Becomes true only after a chat fragment has been added; userLoginChange checks it so it does
     * not add a second one.
     */
    private var isInitChat: Boolean = false

    override fun initView(savedInstanceState: Bundle?): Boolean {
        (mBinding.viewEmpty.layoutParams as ViewGroup.MarginLayoutParams).topMargin = STATS_BAR_HEIGHT()

        requireContext().checkLogin {
            IMUtil.tryLogin(object : TUICallback() {
                override fun onSuccess() {
                    val fragment = TUIC2CChatFragment()
                    val bundle = Bundle()
                    val info = ChatInfo()
                    // 1: one-to-one (C2C) conversation
                    info.type = 1
                    info.id = storeInfo.imId
                    info.chatName = storeInfo.sellerName
                    // The chat target and title reach the chat fragment through its arguments
                    // under the "chatInfo" key.
                    bundle.putSerializable("chatInfo", info)
                    fragment.arguments = bundle
                    // The presenter's listeners are set up before it is given to the fragment.
                    val c2CChatManager = C2CChatPresenter()
                    c2CChatManager.initListener()
                    fragment.setPresenter(c2CChatManager)
                    // commitAllowingStateLoss lets the add go through even if the callback arrives
                    // after the state was saved, where commit would throw IllegalStateException.
                    childFragmentManager.beginTransaction()
                        .add(R.id.flContainer, fragment)
                        .commitAllowingStateLoss()
                    isInitChat = true
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    // On failure only a toast is shown and isInitChat stays false, so a later
                    // login change can try again.
                    showShort("启动失败, 请重试")
                }
            })
        }

        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        UserInfoDataStore.addUserInfoChangeListener(this)
        return super.registerListener()
    }

    override fun onDestroy() {
        super.onDestroy()
        UserInfoDataStore.removeUserInfoChangeListener(this)
    }

    /**
     * Runs on every login state change; a logout or an already built chat does nothing.
     */
    override fun userLoginChange(isLogin: Boolean) {
        if (isLogin && !isInitChat) {
            IMUtil.tryLogin(object : TUICallback() {
                override fun onSuccess() {
                    val fragment = TUIC2CChatFragment()
                    val bundle = Bundle()
                    val info = ChatInfo()
                    // 1: one-to-one (C2C) conversation
                    info.type = 1
                    info.id = storeInfo.imId
                    info.chatName = storeInfo.sellerName
                    bundle.putSerializable("chatInfo", info)
                    fragment.arguments = bundle
                    val c2CChatManager = C2CChatPresenter()
                    c2CChatManager.initListener()
                    fragment.setPresenter(c2CChatManager)
                    childFragmentManager.beginTransaction()
                        .add(R.id.flContainer, fragment)
                        .commitAllowingStateLoss()
                    isInitChat = true
                }

                override fun onError(errorCode: Int, errorMessage: String?) {
                    showShort("启动失败, 请重试")
                }
            })
        }
    }

}
