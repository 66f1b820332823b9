/*
 * Singleton collector for sex change results: when the flag is true it stores the Int value in the
 * user store and shows a toast, otherwise it does nothing.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.util.showShort

import com.synora.marketdata.user.UserInfoDataStore

import kotlinx.coroutines.flow.FlowCollector

object UserInfoActivitySexCollector : FlowCollector<Pair<Boolean, Int>> {
    override suspend fun emit(value: Pair<Boolean, Int>) {
        if (!value.first) {
            return
        }

        UserInfoDataStore.updateUserSex(value.second)
        showShort("修改成功")
    }
}
