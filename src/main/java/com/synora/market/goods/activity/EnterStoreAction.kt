/*
 * Opens the store main page for the seller of the goods currently shown.
 */
package com.synora.market.goods.activity

import com.synora.market.store.activity.StoreMainActivity

import kotlin.collections.firstOrNull

/**
 * 打开店铺主页
 */
internal class EnterStoreAction(private val activity: GoodsDetailActivity) :
    () -> Unit {
    override fun invoke() {
        // Reads the latest detail from the flow's replay cache, so a tap before any detail is
        // emitted does nothing.
        activity.mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.let { data ->
            StoreMainActivity.shoActivity(activity, data.storeEntity.sellerId)
        }
    }
}
