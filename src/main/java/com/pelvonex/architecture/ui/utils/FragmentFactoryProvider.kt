/*
 * Picks a ViewModel factory: the lazily resolved owner's default factory when it has one,
 * otherwise the fragment's own. ownerLazy must be assigned, while fragment is read only on the
 * fallback path.
 */
package com.pelvonex.architecture.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

//创建Factory
internal class FragmentFactoryProvider : () -> ViewModelProvider.Factory {
    lateinit var ownerLazy: Lazy<ViewModelStoreOwner>
    lateinit var fragment: Fragment

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        return when {
            owner is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> fragment.defaultViewModelProviderFactory
        }
    }
}
