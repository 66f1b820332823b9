/*
 * Carries a seller's id and name plus the xfd integer.
 */
package com.synora.marketdata.response

data class OrderListInfoEntity(
    val sellerId: Long,
    val sellerName: String,
    val xfd: Int,
)
