/*
 * Returns the ViewModelStore of the lazily resolved owner. The first call forces ownerDelegate to
 * produce that owner.
 */
package com.synora.market.classification.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ClassificationFragmentViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
