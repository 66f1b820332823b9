/*
 * Applies avatar change results: a pair whose flag is false is dropped, otherwise the second
 * element is saved to the user store, loaded as a circular image into the avatar view and
 * confirmed with a short toast.
 */
package com.synora.market.mine.activity

import cn.selrizo.commonlibrary.ext.loadCircleImg
import cn.selrizo.commonlibrary.util.showShort

import com.synora.marketdata.user.UserInfoDataStore

import kotlinx.coroutines.flow.FlowCollector

class UserInfoActivityHeadCollector(private val activity: UserInfoActivity) :
    FlowCollector<Pair<Boolean, String>> {
    override suspend fun emit(value: Pair<Boolean, String>) {
        if (!value.first) {
            return
        }

        UserInfoDataStore.updateUserHead(value.second)
        activity.mBinding.ivUserHead.loadCircleImg(value.second)
        showShort("修改成功")
    }
}
