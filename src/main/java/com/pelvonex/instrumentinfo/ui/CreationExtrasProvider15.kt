/*
 * Computes the CreationExtras for a view model lookup on each call and reads the lazy owner only
 * when the producer supplies nothing.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

/** Uses the given extras producer, else the owner's default extras, else empty extras. */
internal class CreationExtrasProvider15(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // A missing producer and a producer that returns null both fall through to the owner.
        extrasProducer?.let { producer ->
            producer.invoke()?.let { return it }
        }
        // Reading ownerDelegate.value forces the lazy owner, and an owner without default extras
        // gives CreationExtras.Empty.
        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
