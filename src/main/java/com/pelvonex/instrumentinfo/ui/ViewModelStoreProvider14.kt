/*
 * Returns the owner's ViewModelStore, and the first call forces ownerDelegate while later calls
 * reuse that same owner.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class ViewModelStoreProvider14(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore =
        ownerDelegate.value.viewModelStore
}
