/*
 * Integer codes marking points as either obtained (1) or consumed (2).
 */
package com.synora.market.pointsmall.constant

object PointsRequestType {
    const val TYPE_OBTAINED = 1
    const val TYPE_CONSUMED = 2
}
