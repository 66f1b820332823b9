/*
 * Turns each category from a flow into a choice entity keyed by cateId, labelled by cateName and
 * carrying the source category. It then shows the fragment's breed dialog with that list.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.weiget.ClassificationThreeItemChoiceView
import com.synora.marketdata.response.CateEntity
import kotlinx.coroutines.flow.FlowCollector

class ClassificationFragmentBreedCollector(private val fragment: ClassificationFragment) : FlowCollector<List<CateEntity>> {
    override suspend fun emit(value: List<CateEntity>) {
        fragment.breedDialog.show(value.map { ClassificationThreeItemChoiceView.Entity(it.cateId, it.cateName, it) })
    }
}
