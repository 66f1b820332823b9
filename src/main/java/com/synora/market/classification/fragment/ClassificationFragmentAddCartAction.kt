/*
 * Wraps a callback that asks the fragment's model to prepare add-to-cart data for the goods entity
 * fixed at construction.
 */
package com.synora.market.classification.fragment

import com.synora.marketdata.response.GoodsEntity

class ClassificationFragmentAddCartAction(private val fragment: ClassificationFragment, private val entity: GoodsEntity) :
    (() -> Unit) {
    override fun invoke() {
        fragment.mModel.requestAddCartPreData(entity)
    }
}
