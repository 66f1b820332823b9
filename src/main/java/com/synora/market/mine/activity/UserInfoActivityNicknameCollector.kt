/*
 * Singleton collector for nickname change results: when the flag is true it saves the new nickname
 * to the user store and shows a short success toast, and false results are ignored.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.util.showShort

import com.synora.marketdata.user.UserInfoDataStore

import kotlinx.coroutines.flow.FlowCollector

object UserInfoActivityNicknameCollector : FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {

        if (!value.first) {
            return
        }
        UserInfoDataStore.updateUserNickname(value.second)
        showShort("修改成功")
    }
}
