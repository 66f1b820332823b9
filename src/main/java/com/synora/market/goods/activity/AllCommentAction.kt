/*
 * Callback that opens the comment screen for the activity's current goodsId.
 */
package com.synora.market.goods.activity

internal class AllCommentAction(private val activity: GoodsDetailActivity) : () -> Unit {
    override fun invoke() {
        GoodsCommentActivity.showActivity(activity, activity.goodsId)
    }
}
