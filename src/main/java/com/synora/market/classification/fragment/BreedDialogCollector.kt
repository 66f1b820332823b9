/*
 * Turns each emitted list of classification entities into choice-view entries and opens the breed
 * dialog with them.
 */
package com.synora.market.classification.fragment

import com.synora.market.classification.weiget.ClassificationThreeItemChoiceView
import com.synora.marketdata.response.ClassificationEntity
import kotlinx.coroutines.flow.FlowCollector

internal inline class BreedDialogCollector(private val fragment: ClassificationFragment) :
    FlowCollector<List<ClassificationEntity>> {

    override suspend fun emit(value: List<ClassificationEntity>) {
        // map keeps the list order. Each entry holds the id, the name and the whole source entity.
        fragment.breedDialog.show(value.map {
            ClassificationThreeItemChoiceView.Entity(
                it.id, it.name, it
            )
        })
    }
}
