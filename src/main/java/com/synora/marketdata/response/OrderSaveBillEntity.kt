/*
 * Carries one Boolean, result, as the whole payload.
 */
package com.synora.marketdata.response

data class OrderSaveBillEntity(
    val result: Boolean
)
