/*
 * Passes each emitted goods list to the adapter's appendData, unlike the update collector, which
 * calls updateContentData.
 */
package com.synora.market.classification.fragment

import com.synora.marketdata.response.GoodsEntity
import kotlinx.coroutines.flow.FlowCollector

internal inline class GoodsAppendCollector(private val fragment: ClassificationFragment) :
    FlowCollector<List<GoodsEntity>> {

    override suspend fun emit(value: List<GoodsEntity>) {
        fragment.adapter.appendData(value)
    }
}
