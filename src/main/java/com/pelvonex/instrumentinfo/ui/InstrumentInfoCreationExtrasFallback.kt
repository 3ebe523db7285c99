/*
 * Resolves creation extras for a view model request and reads the lazy owner only when no producer
 * was given.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InstrumentInfoCreationExtrasFallback(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    
    // Uses the given producer first, then the owner's default extras, then empty extras.
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // The owner is touched only when extrasProducer is null, since the producer's result is
        // non-null; an owner without a default factory yields Empty.
        val defaultCreationExtras =
            extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
        return defaultCreationExtras
    }
}
