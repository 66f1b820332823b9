/*
 * Feeds second-level classification lists into the class-two view and selects the first entry
 * whenever the list is non-empty.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.weiget.ClassificationClassTwoView
import com.synora.marketdata.response.ClassificationEntity
import kotlinx.coroutines.flow.FlowCollector

class ClassificationFragmentClassTwoCollector(private val fragment: ClassificationFragment) : FlowCollector<List<ClassificationEntity>> {
    override suspend fun emit(value: List<ClassificationEntity>) {
        fragment.mBinding.viewClassTwo.setData(value.map { ClassificationClassTwoView.Entity(it.id, it.name, it) })
        // The view has already received the empty list here, and returning keeps value[0] from
        // throwing.
        if (value.isEmpty()) {
            return
        }
        fragment.mBinding.viewClassTwo.select(value[0].id)
    }
}
