/*
 * Applies account-name change results, each a success flag paired with the new name: failures are
 * ignored, while a success shows a short toast, stores the name and shows it in the account view.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.util.showShort

import com.synora.marketdata.user.UserInfoDataStore

import kotlinx.coroutines.flow.FlowCollector

class UserInfoActivityAccountNameCollector(private val activity: UserInfoActivity) :
    FlowCollector<Pair<Boolean, String>> {

    override suspend fun emit(value: Pair<Boolean, String>) {
        if (!value.first) {
            return
        }

        showShort("修改账户名成功")
        UserInfoDataStore.updateAccountName(value.second)
        activity.mBinding.tvAccount.setText(value.second)
    }
}
