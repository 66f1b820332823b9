/*
 * Supplies CreationExtras for a lazily resolved ViewModel owner. A non-null extrasProducer result
 * wins; otherwise the owner's default extras are used if it has a default factory, else
 * CreationExtras.Empty.
 */
package com.synora.market.classification.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ClassificationFragmentCreationExtrasProducer(
    val extrasProducer: (() -> CreationExtras)?,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) :
    (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading ownerDelegate.value here resolves the lazy owner if it is not resolved yet.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
