/*
 * Toggles the follow state of the store selling the current goods by sending the model the
 * opposite of the given status.
 */
package com.synora.market.goods.activity

import kotlin.collections.firstOrNull

/**
 * 关注或取消关注店铺
 *
 * @param status 状态：0未关注过，1关注过
 */
internal class FollowStoreInfoAction(
    private val activity: GoodsDetailActivity,
    private val status: Int
) :
    () -> Unit {
    override fun invoke() {
        // Status 1 sends 0 and any other value sends 1, using the seller id from the latest
        // replayed detail; with no detail yet nothing is sent.
        activity.mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.let { data ->
            activity.mModel.followStoreStatus(
                data.storeEntity.sellerId,
                if (status == 1) 0 else 1
            )
        }
    }
}
