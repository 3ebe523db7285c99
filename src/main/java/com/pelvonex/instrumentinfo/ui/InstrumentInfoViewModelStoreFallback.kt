/*
 * Returns the view model store of a lazily supplied owner, which is initialized on first access.
 */
package com.pelvonex.instrumentinfo.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class InstrumentInfoViewModelStoreFallback(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
