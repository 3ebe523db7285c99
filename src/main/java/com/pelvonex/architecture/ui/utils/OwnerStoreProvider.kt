/*
 * Returns the ViewModelStore of the owner from ownerLazy, resolving that lazy on the first call.
 */
package com.pelvonex.architecture.ui.utils

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProvider : () -> ViewModelStore {
    lateinit var ownerLazy: Lazy<ViewModelStoreOwner>

    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
