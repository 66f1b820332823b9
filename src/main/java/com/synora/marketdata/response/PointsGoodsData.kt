/*
 * Carries one page of points goods with its paging counters.
 */
package com.synora.marketdata.response

data class PointsGoodsData(
    val pageSize: Int,
    val pageNum: Int,
    val count: Int,
    val pageCount: Int,
    val records: List<PointsGoodsEntity>
) {
}
