/*
 * Delegates to the wrapped producer, so each call yields whatever owner the producer returns then.
 */
package com.pelvonex.portfolio.ui.portfolio

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val producer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer()
}
