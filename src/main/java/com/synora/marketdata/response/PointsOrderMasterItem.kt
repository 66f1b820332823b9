/*
 * Pairs a points order's master id with its readable order number.
 */
package com.synora.marketdata.response

data class PointsOrderMasterItem(
    val orderMasterId: Long,
    val orderNo: String
)
