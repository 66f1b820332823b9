/*
 * Feeds first-level classification lists into the class-one view and picks an initial selection.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.weiget.ClassificationClassOneView
import com.synora.marketdata.response.ClassificationEntity
import kotlinx.coroutines.flow.FlowCollector

class ClassificationFragmentClassOneCollector(private val fragment: ClassificationFragment) : FlowCollector<List<ClassificationEntity>> {
    override suspend fun emit(value: List<ClassificationEntity>) {
        fragment.mBinding.viewClassOne.setData(value.map { ClassificationClassOneView.Entity(it.id, it.picUrl, it.name, it) })
        // On an empty list the view still gets the empty data, and the early return keeps value[0]
        // from throwing.
        if (value.isEmpty()) {
            return
        }
        // When switchTargetMainClassification is set, its run() is called. When it is null, the
        // first item's id is selected, so [A, B] selects A.
        fragment.switchTargetMainClassification?.run() ?: fragment.mBinding.viewClassOne.selected(value[0].id)
    }
}
