/*
 * Saves and shows the invoice choice for one store. The five values are stored under the store's
 * key in orderInvoiceRecord, then passed to the store goods list view.
 */
package com.synora.market.order.activity

import com.synora.marketdata.response.SettleAccountsOrderStoreGoodsEntity

class InvoiceChoiceSubmitAction(
    private val entity: SettleAccountsOrderStoreGoodsEntity,
    private val activity: FillInOrderActivity
) : (Int, Int, String, String, Int) -> Unit {

    override fun invoke(
        invoiceType: Int,
        headerType: Int,
        payeeCode: String,
        taxpayer: String,
        invoiceKind: Int
    ) {
        // The key has the same shape as in the cancel action (sellerId plus the first good's
        // taskType), so a later cancel removes this entry and a repeat submit overwrites it.
        activity.orderInvoiceRecord[FillInOrderActivity.StoreOrderKey(
            entity.sellerId, entity.goodsList.first().taskType
        )] = FillInOrderActivity.InvoiceInfoEntity(
            invoiceType,
            headerType,
            payeeCode,
            taxpayer,
            invoiceKind
        )

        // The view gets the same five values as the record, keeping what is shown in step with
        // what is stored.
        activity.mBinding.viewStoreGoodsList.selectedInvoice(
            entity,
            invoiceType,
            headerType,
            payeeCode,
            taxpayer,
            invoiceKind
        )
    }

}
