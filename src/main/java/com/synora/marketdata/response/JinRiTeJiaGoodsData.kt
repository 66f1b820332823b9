/*
 * Wraps the records list of JInRiTeJiaGoodsEntity items, keeping their given order.
 */
package com.synora.marketdata.response

data class JinRiTeJiaGoodsData(
    val records: List<JInRiTeJiaGoodsEntity>,
)
