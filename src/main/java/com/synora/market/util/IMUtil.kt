/*
 * Logs the stored app user into Tencent IM and keeps the IM profile in step with that user.
 * tryLogin reads the saved user info and logs into TUILogin with a signature made from the imId.
 * Once logged in, it copies the stored nickname and avatar onto the IM profile. tryLogout only
 * passes on the SDK's logout result. The unread helpers read or observe the total unread count
 * through the conversation manager.
 */
package com.synora.market.util

import cn.selrizo.runtime.runtimeApplication
import com.synora.market.signature.GenerateTestUserSig
import com.synora.marketdata.user.UserInfoDataStore
import com.tencent.imsdk.v2.V2TIMConversationListener
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback

object IMUtil {
    // Tencent IM SDKAppID (placeholder)
    internal const val SDK_APP_ID = 0

    /**
     * Fails with code -1 before any SDK call when no user is stored or its account is empty; the
     * login itself then uses imId, not account.
     */
    fun tryLogin(callback: TUICallback? = null){
        val userInfo = UserInfoDataStore.getUserInfo()
        if(userInfo == null){
            callback?.onError(-1, "未登录")
            return
        }
        if(userInfo.account.isEmpty()){
            callback?.onError(-1, "未登录")
            return
        }

        @Suppress("SpellCheckingInspection")
        val userSig = GenerateTestUserSig.genTestUserSig(userInfo.imId)
        TUILogin.login(runtimeApplication, SDK_APP_ID, userInfo.imId, userSig,
            object : TUICallback() {
                override fun onSuccess() {
                    V2TIMManager.getInstance().getUsersInfo(
                        listOf(userInfo.imId),
                        object : V2TIMValueCallback<List<V2TIMUserFullInfo>> {
                            override fun onSuccess(p0: List<V2TIMUserFullInfo>?) {
                                // Takes the first profile returned, overwrites its nickname and
                                // face URL with the stored values and writes it back; a null or
                                // empty list skips the sync.
                                val v2TIMUserFullInfo = p0?.firstOrNull() ?: return
                                val builder = v2TIMUserFullInfo.apply {
                                    nickname = userInfo.nickName
                                    faceUrl = userInfo.picUrl
                                }
                                V2TIMManager.getInstance().setSelfInfo(builder, null)
                            }

                            override fun onError(p0: Int, p1: String?) {
                            }

                        })
                    // Runs right after the profile request is issued, so the caller does not wait
                    // for the sync and is never told if it fails.
                    callback?.onSuccess()
                }

                override fun onError(errorCode: Int, errorMsg: String?) {
                    callback?.onError(errorCode, errorMsg)
                }
            }
        )
    }

    fun tryLogout(callback: TUICallback? = null) {
        // Only relays the SDK's result; no stored user data is cleared here.
        TUILogin.logout(object : TUICallback() {
            override fun onSuccess() {
                callback?.onSuccess()
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                callback?.onError(errorCode, errorMsg)
            }
        })
    }

    /**
     * 会话未读数变化回调
     */
    fun onMsgCountChanged(callback: ((Long) -> Unit)) {
        // Each call adds another listener, so every registered callback is invoked once per
        // change.
        V2TIMManager.getConversationManager().addConversationListener(object : V2TIMConversationListener() {
            override fun onTotalUnreadMessageCountChanged(p0: Long) {
                callback.invoke(p0)
            }
        })
    }

    /**
     * 获取未读数
     */
    fun getUnreadCount( callback: ((Long) -> Unit)){
        // A null count is reported as 0; on error the callback is never invoked.
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(object : V2TIMValueCallback<Long>{
            override fun onSuccess(data: Long?) {
                callback.invoke(data ?: 0L)
            }

            override fun onError(p0: Int, p1: String?) {
            }

        })
    }
}
