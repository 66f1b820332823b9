/*
 * Passes each emitted goods list to the adapter's updateContentData. The append collector handles
 * the same list type through appendData.
 */
package com.synora.market.classification.fragment

import com.synora.marketdata.response.GoodsEntity
import kotlinx.coroutines.flow.FlowCollector

internal inline class GoodsUpdateCollector(private val fragment: ClassificationFragment) :
    FlowCollector<List<GoodsEntity>> {

    override suspend fun emit(value: List<GoodsEntity>) {
        fragment.adapter.updateContentData(value)
    }
}
