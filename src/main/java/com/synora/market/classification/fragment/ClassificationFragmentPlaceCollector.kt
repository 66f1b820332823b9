/*
 * Turns each area entity from a flow into a choice entity keyed by its id, labelled by its name
 * and carrying the source. It then shows the fragment's place dialog with that list.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.weiget.ClassificationThreeItemChoiceView
import com.synora.marketdata.response.CateAreaEntity
import kotlinx.coroutines.flow.FlowCollector

class ClassificationFragmentPlaceCollector(private val fragment: ClassificationFragment) : FlowCollector<List<CateAreaEntity>> {
    override suspend fun emit(value: List<CateAreaEntity>) {
        fragment.placeDialog.show(value.map { ClassificationThreeItemChoiceView.Entity(it.id, it.name, it) })
    }
}
