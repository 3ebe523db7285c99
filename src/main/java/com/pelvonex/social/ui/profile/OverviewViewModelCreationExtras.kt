/*
 * Supplies the CreationExtras used when creating a view model, preferring an explicit producer and
 * otherwise falling back to what the owner provides.
 */
package com.pelvonex.social.ui.profile

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class OverviewViewModelCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    /**
     * Fallback order: the producer's result if a producer was given; otherwise the owner's default
     * extras if it implements HasDefaultViewModelProviderFactory; otherwise CreationExtras.Empty.
     * The lazy owner is only resolved when there is no producer.
     */
    override fun invoke(): CreationExtras = extrasProducer?.invoke()
        ?: ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty)
}
