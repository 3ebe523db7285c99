/*
 * Resolves creation extras for a view model request and reads the lazy owner only when no producer
 * was supplied.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class InstrumentInfoCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    
    // Uses the given producer first, then the owner's default extras, then empty extras.
    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        // A supplied producer always yields non-null extras, so the owner fallback runs only when
        // extrasProducer is null; an owner without a default factory gives Empty.
        val defaultCreationExtras =
            extrasProducer?.invoke() ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
        return defaultCreationExtras
    }
}
