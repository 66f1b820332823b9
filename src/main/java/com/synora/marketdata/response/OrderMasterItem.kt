/*
 * Pairs an order master id with its order number string.
 */
package com.synora.marketdata.response

data class OrderMasterItem(
    val orderMasterId: Long,
    val orderNo: String
)
