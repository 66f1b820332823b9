/*
 * One page of points bill records with its paging counters.
 */
package com.synora.marketdata.response

data class PointsMallBillData(
    val pageSize: Int,
    val pageNum: Int,
    val count: Int,
    val pageCount: Int,
    val records: List<PointsMallBillEntity>
)
