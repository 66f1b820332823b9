/*
 * Opens the store main page for the seller in the latest goods detail, like EnterStoreAction.
 */
package com.synora.market.goods.activity

import com.synora.market.store.activity.StoreMainActivity

import kotlin.collections.firstOrNull

/**
 * 打开店铺主页
 */
internal class ShopAction(private val activity: GoodsDetailActivity) :
    () -> Unit {
    override fun invoke() {
        // An empty replay cache means no detail has loaded yet, so the tap is ignored.
        activity.mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.let { entity ->
            StoreMainActivity.shoActivity(activity, entity.storeEntity.sellerId)
        }
    }
}
