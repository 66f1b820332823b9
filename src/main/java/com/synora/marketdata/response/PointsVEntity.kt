/*
 * Wraps a single integer points value.
 */
package com.synora.marketdata.response

data class PointsVEntity(
    val points: Int
)
