/*
 * Passes each emitted settlement straight to the activity's handleSettleAccountsOrder, adding no
 * filtering or state of its own.
 */
package com.synora.market.order.activity

import com.synora.marketdata.response.SettleAccountsData

import kotlinx.coroutines.flow.FlowCollector

class SettleAccountsCollector(private val activity: FillInOrderActivity) : FlowCollector<SettleAccountsData> {

    override suspend fun emit(value: SettleAccountsData) {
        activity.handleSettleAccountsOrder(value)
    }

}
