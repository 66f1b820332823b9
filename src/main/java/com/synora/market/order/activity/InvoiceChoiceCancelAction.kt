/*
 * Clears one store's invoice choice: drops its entry from orderInvoiceRecord and unselects the
 * invoice in the store goods list view.
 */
package com.synora.market.order.activity

import com.synora.marketdata.response.SettleAccountsOrderStoreGoodsEntity

class InvoiceChoiceCancelAction(
    private val entity: SettleAccountsOrderStoreGoodsEntity,
    private val activity: FillInOrderActivity
) : () -> Unit {

    override fun invoke() {
        // The key pairs sellerId with the first good's taskType; goodsList must be non-empty, as
        // first() throws otherwise.
        activity.orderInvoiceRecord.remove(
            FillInOrderActivity.StoreOrderKey(
                entity.sellerId,
                entity.goodsList.first().taskType
            )
        )
        activity.mBinding.viewStoreGoodsList.unSelectedInvoice(entity)
    }
}
