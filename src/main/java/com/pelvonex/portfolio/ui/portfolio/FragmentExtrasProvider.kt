/*
 * Chooses creation extras for a view model: the producer's result first, then the owner's default
 * extras, then empty extras.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class FragmentExtrasProvider(
    private val producer: (() -> CreationExtras)?,
    private val lazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading lazy.value initializes the owner; owners without a default factory fall through to
     * the empty extras.
     */
    override fun invoke(): CreationExtras = producer?.invoke()
        ?: (lazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: CreationExtras.Empty
}
