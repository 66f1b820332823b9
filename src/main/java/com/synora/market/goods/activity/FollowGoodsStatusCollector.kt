/*
 * Collects follow results for the goods as (success, state) pairs, showing a toast and passing the
 * state to the activity's title handle.
 */
package com.synora.market.goods.activity

import cn.selrizo.commonlibrary.util.showShort

import kotlinx.coroutines.flow.FlowCollector

internal class FollowGoodsStatusCollector(private val activity: GoodsDetailActivity) :
    FlowCollector<Pair<Boolean, Int>> {
    override suspend fun emit(value: Pair<Boolean, Int>) {
        // Failed results are dropped with no toast; state 1 shows the follow text, any other value
        // the unfollow text.
        if (!value.first) {
            return
        }
        "${if (value.second == 1) "收藏" else "取消收藏"}成功".showShort()
        activity.titleHandle.updateFollowStoreState(value.second)
    }
}
