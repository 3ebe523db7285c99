/*
 * Delegates to ownerProducer on every call, so no owner is cached here.
 */
package com.pelvonex.architecture.ui.utils

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider : () -> ViewModelStoreOwner {
    lateinit var ownerProducer: () -> ViewModelStoreOwner

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
