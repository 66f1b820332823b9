/*
 * Function object that calls the wrapped ownerProducer on each invocation and returns the owner it
 * yields.
 */
package com.synora.market.classification.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ClassificationFragmentOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) :
    (() -> ViewModelStoreOwner) {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
