/*
 * Hosts the messaging conversation list and switches a multi-state view between the page-3 state,
 * loading, error and content. It needs the app login first and then an IM login through IMUtil.
 * Only after the IM login succeeds does it put a TUIConversationFragment into flContainer. Login
 * changes arrive through UserInfoDataStore and conversation changes through ConversationPresenter.
 * Both listeners are registered during setup and removed in onDestroy.
 */
package com.synora.market.msg.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import cn.selrizo.commonlibrary.util.showShort

import com.synora.market.R
import com.synora.market.binding.FragmentMsgBinding
import com.synora.market.msg.model.MsgModel
import com.synora.market.msg.page.NonMsgPage
import com.synora.market.util.IMUtil
import com.synora.marketdata.user.UserInfoDataStore
import com.synora.marketdata.user.isLogin
import com.synora.xinfadicommonlibrary.base.fragment.BaseXFDDataBindingModelFragment
import com.synora.xinfadicommonlibrary.weiget.title.handle.XFDTitleHandle
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment
import com.tencent.qcloud.tuikit.tuiconversation.presenter.ConversationPresenter

class MsgFragment :
    BaseXFDDataBindingModelFragment<FragmentMsgBinding, MsgModel>(R.layout.fragment_msg),
    UserInfoDataStore.IUserInfoChangedListener {

    companion object {

        fun getInstance(): Fragment {
            return MsgFragment();
        }
    }

    override val mModel: MsgModel by viewModels()

    /**
     * Lazy creation means the same listener instance is passed on every
     * setConversationChangeListener call. An empty conversation list shows page 3, the same state
     * as a logged-out user.
     */
    private val conversationChangeListener by lazy {
        ConversationPresenter.IConversationChangedListener {
            if (it.isEmpty()) {
                mBinding.viewEmpty.showPage(3)
            } else {
                mBinding.viewEmpty.showContentView()

            }
        }
    }


    override fun initView(savedInstanceState: Bundle?): Boolean {
        // The custom page is added before the state view is switched below.
        mBinding.viewEmpty.addPage(NonMsgPage())
        mBinding.viewTitleBar.setTitleHandle(XFDTitleHandle())
        // A logged-out user gets page 3 and no IM setup or conversation listener.
        if (!isLogin()) {
            mBinding.viewEmpty.showPage(3)
            return super.initView(savedInstanceState)
        }

        ConversationPresenter.setConversationChangeListener(conversationChangeListener)
        // With no IM session yet, the conversation fragment is added in tryIMLogin's onSuccess
        // instead of here.
        if (!TUILogin.isUserLogined()) {
            tryIMLogin()
            return super.initView(savedInstanceState)
        }
        // replace keeps a single child in the container. commitAllowingStateLoss does not throw if
        // the state is already saved.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.flContainer, TUIConversationFragment())
            .commitAllowingStateLoss()
        return super.initView(savedInstanceState)
    }

    override fun registerListener(): Boolean {
        // Retrying from the error page repeats the IM login.
        mBinding.viewEmpty.errorRetryClickListener = { tryIMLogin() }
        UserInfoDataStore.addUserInfoChangeListener(this);
        return super.registerListener()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        ConversationPresenter.clearConversationChangeListener()
        UserInfoDataStore.removeUserInfoChangeListener(this);
    }

    /**
     * On login, the conversation listener is registered, because initView skipped it for
     * logged-out users, and the IM login starts. On logout, the IM session ends and page 3 shows.
     */
    override fun userLoginChange(isLogin: Boolean) {
        if (isLogin) {
            ConversationPresenter.setConversationChangeListener(conversationChangeListener)
            tryIMLogin()
        } else {
            IMUtil.tryLogout();
            mBinding.viewEmpty.showPage(3)
        }
    }


    /**
     * Loading shows before the asynchronous login. onError shows the error page, whose retry calls
     * this method again. onSuccess adds the conversation list and shows the content.
     */
    private fun tryIMLogin() {
        mBinding.viewEmpty.showLoading()
        IMUtil.tryLogin(object : TUICallback() {

            override fun onError(errorCode: Int, errorMessage: String?) {
                showShort("登录失败, 请重试")
                mBinding.viewEmpty.showError()
            }

            override fun onSuccess() {
                childFragmentManager
                    .beginTransaction()
                    .replace(R.id.flContainer, TUIConversationFragment())
                    .commitAllowingStateLoss()

                mBinding.viewEmpty.showContentView()
            }

        })
    }


}
