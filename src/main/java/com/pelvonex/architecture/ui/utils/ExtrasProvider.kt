/*
 * Produces creation extras, preferring extrasProducer. Without it, the owner from ownerLazy
 * supplies its default extras when it has a default factory; otherwise the result is
 * CreationExtras.Empty.
 */
package com.pelvonex.architecture.ui.utils

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class ExtrasProvider : () -> CreationExtras {
    var extrasProducer: (() -> CreationExtras)? = null

    //默认带进来的LazyOwner的获取途径
    lateinit var ownerLazy: Lazy<ViewModelStoreOwner>

    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: run {
            // The lazy owner is resolved only on this fallback path.
            val owner = ownerLazy.value

            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                CreationExtras.Empty
            }
        }
    }
}
