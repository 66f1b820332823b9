/*
 * Carries one integer count, daiPingJiaTotal, as a single object.
 */
package com.synora.marketdata.response

data class DaiPingJiaCountEntity(
    val daiPingJiaTotal: Int,
)
