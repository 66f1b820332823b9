/*
 * Callback that contacts the seller of the goods shown in the detail activity, using its cached
 * goods detail.
 */
package com.synora.market.goods.activity

import com.synora.market.store.util.ContactStoreUtil

internal class CustomerServiceAction(private val activity: GoodsDetailActivity) : () -> Unit {
    override fun invoke() {
        // Does nothing until the detail flow has a replayed value.
        val goodsDetailEntity = activity.mModel.goodsDetailDataFlow.replayCache.firstOrNull() ?: return
        val imId = goodsDetailEntity.goodsInfo.imId
        val accountId = goodsDetailEntity.storeEntity.sellerId
        ContactStoreUtil.contact(activity, accountId, imId)
    }
}
