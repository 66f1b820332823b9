/*
 * One package tracking step: a title and its date-time kept as text.
 */
package com.synora.marketdata.response

data class OrderPackageTrajectoryEntity(
    val title: String,
    val dateTime: String
)
