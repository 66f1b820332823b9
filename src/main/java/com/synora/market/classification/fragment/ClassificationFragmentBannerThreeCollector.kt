/*
 * Receives a combined banner and class-three value from a flow. It hands the value to the
 * fragment's adapter as a one-element second list, with an empty first list.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.model.ClassificationModel
import kotlinx.coroutines.flow.FlowCollector

class ClassificationFragmentBannerThreeCollector(private val fragment: ClassificationFragment) :
    FlowCollector<ClassificationModel.BannerAndClassThree> {
    override suspend fun emit(value: ClassificationModel.BannerAndClassThree) {
        fragment.adapter.setData(emptyList(), listOf(value))
    }
}
