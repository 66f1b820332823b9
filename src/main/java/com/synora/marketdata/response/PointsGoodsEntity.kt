/*
 * Immutable value for one goods item priced in both money and points.
 */
package com.synora.marketdata.response

data class PointsGoodsEntity(
    val goodsId: Long,
    val goodsName: String,
    val price: Float,
    val points: Int,
    val offPrice: Float,
    val spec: String,
    val soldTotal: String,
    val picUrl: String,
    val xfd: Int,
    val distribution: Int,
    val pickUp: Int
)
