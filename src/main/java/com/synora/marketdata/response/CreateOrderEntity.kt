/*
 * Carries a single list of OrderMasterItem entries as one object.
 */
package com.synora.marketdata.response

data class CreateOrderEntity(
    val orderMasterItemList: List<OrderMasterItem>)
