/*
 * Carries a single integer status code from a response.
 */
package com.synora.marketdata.response

data class StatusCodeEntity(
    val statusCode: Int
)
