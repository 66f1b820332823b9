/*
 * Turns each emitted package list into tabs on the activity's viewTabLayout, keyed by
 * logisticsOrderDetailId as an Int, then selects the first package's tab.
 */
package com.synora.market.pointsmall.activity

import cn.selrizo.commonlibrary.ext.dp2pxI

import com.synora.market.common.weiget.SimpleTabLayout
import com.synora.marketdata.response.PointsOrderReportPackageEntity

import kotlinx.coroutines.flow.FlowCollector

/**
 * 包裹信息: 每个包裹一个tab, 默认选中第一个
 */
internal class OrderPackageCollector(private val activity: PointsOrderDetailActivity) :
    FlowCollector<List<PointsOrderReportPackageEntity>> {
    override suspend fun emit(value: List<PointsOrderReportPackageEntity>) {
        activity.mBinding.viewTabLayout.setTab(
            value.map { SimpleTabLayout.Entity(it.logisticsOrderDetailId.toInt(), it.title, it) },
            12f.dp2pxI()
        )
        // An empty list leaves no tabs and nothing selected; select uses the same Int key the tabs
        // were built with.
        value.firstOrNull()?.let { activity.mBinding.viewTabLayout.select(it.logisticsOrderDetailId.toInt()) }
    }
}
