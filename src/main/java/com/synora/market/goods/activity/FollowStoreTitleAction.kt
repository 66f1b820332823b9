/*
 * Toggles whether the current goods is followed, but only for goods whose putOn is 1; otherwise it
 * shows a goods-invalid toast.
 */
package com.synora.market.goods.activity

import cn.selrizo.commonlibrary.util.showShort

import kotlin.collections.firstOrNull

/**
 * 关注或取消关注商品
 *
 * @param status 状态：0未关注过，1关注过
 */
internal class FollowStoreTitleAction(private val activity: GoodsDetailActivity, private val status: Int) :
    () -> Unit {
    override fun invoke() {
        activity.mModel.goodsDetailDataFlow.replayCache.firstOrNull()?.let { data ->
            if (data.goodsInfo.putOn == 1) {
                // Sends the flipped status: 1 becomes 0, anything else becomes 1.
                activity.mModel.followGoodsStatus(
                    activity.goodsId,
                    if (status == 1) 0 else 1
                )
                // Leaves invoke so the invalid toast below is skipped.
                return
            }
            showShort("商品已失效")
        }
    }
}
