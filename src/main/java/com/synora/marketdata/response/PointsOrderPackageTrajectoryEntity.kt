/*
 * Holds one step of a package's tracking history, whose time may be absent.
 */
package com.synora.marketdata.response

data class PointsOrderPackageTrajectoryEntity(
    val title: String,
    val dateTime: String?
)
