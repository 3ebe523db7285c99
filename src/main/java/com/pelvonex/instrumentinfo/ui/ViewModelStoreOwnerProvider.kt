/*
 * Forwards each call to the wrapped producer without caching, so every invocation repeats the
 * owner lookup.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {
    
    override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
